/*
 * Binds a list of AdItem records to grid cells. Each cell gets a thumbnail that ImageLoader
 * fetches from the base URL plus the item's image name, the item's title, and a spinning share
 * icon whose click shares that item. The ImageLoader is built here with the storage directory and
 * is public, so the owning activity can clear or close it.
 */
package com.pelsaren.fdc.advr;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.freesmartapps.fancy.dress.changer.R;
import com.pelsaren.fdc.advr.util.ImageLoader;

import java.util.ArrayList;

public class AdsListAdapter extends BaseAdapter {

	Activity activity;
	private LayoutInflater inflater = null;
	ArrayList<AdItem> adItems;
	private String imageBaseUrl;
	public ImageLoader imageLoader;
	private Animation rotateAnimation;

	public AdsListAdapter(Activity activity,
			ArrayList<AdItem> adItems,
			String baseUrl, String storageDir) {
		this.activity = activity;
		this.adItems = adItems;
		this.imageBaseUrl = baseUrl;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity.getApplicationContext(), storageDir);
		
	}

	@Override
	public int getCount() {
		return adItems.size();
	}

	/**
	 * Returns the position itself rather than the AdItem, so callers read adItems by index
	 * instead.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.adslistitem, parent, false);
		}

		ImageView imageThumb = (ImageView) vi.findViewById(R.id.featurephoto);
		ImageView shareBtn = (ImageView) vi.findViewById(R.id.shareadsic);
		TextView title = (TextView) vi.findViewById(R.id.mtitleAdsTxt);

		// No separator is added, so the base must end where the name begins: base "feed/" plus
		// "a.png" gives "feed/a.png".
		imageLoader.displayImage(imageBaseUrl
				+ adItems
						.get(position).getImageName(), activity,
				imageThumb);

		title.setText(adItems
				.get(position).getTitle());

		rotateAnimation = AnimationUtils.loadAnimation(
				activity, R.drawable.animation_rotate);
		rotateAnimation.reset();
		rotateAnimation.setFillAfter(true);

		shareBtn.startAnimation(rotateAnimation);

		// A new listener is set on every bind, so a recycled cell's button always carries its
		// current position.
		shareBtn.setOnClickListener(new ShareClickListener(this, position));
		return vi;
	}

}
