/*
 * Shows an array of drawable resource ids as image cells, decoding each one in the background at a
 * reduced size. getView passes the position's id to loadBitmap. loadBitmap cancels any earlier
 * task on the view that was for a different id, then starts a BitmapWorkerTask. The task decodes
 * through decodeSampledBitmap and stores the result in an LRU cache keyed by the id as a string.
 */
package com.pelsaren.fdc.thumbnails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.freesmartapps.fancy.dress.changer.R;

public class ThumbnailAdapter extends BaseAdapter {
	Activity activity;
	private LayoutInflater inflater = null;
	private int[] imageIds;
	private LruCache<String, Bitmap> cache;

	public ThumbnailAdapter(Activity activity, int[] imageIds) {
		this.activity = activity;
		this.imageIds = imageIds;
		inflater = (LayoutInflater)activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// maxMemory is in bytes, so dividing by 1024 gives kilobytes; a 64 MB heap gives 65536,
		// and so a cache size of 8192.
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
		// Use 1/8th of the available memory for this memory cache.
		final int cacheSize = maxMemory / 8;
		cache = new BitmapLruCache(this,cacheSize);
		
	}


	/**
	 * The bitmap's byte size, using the most exact call available on the running API level.
	 */
	@SuppressLint("NewApi") public static int getBitmapSize(Bitmap bmp) {
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
	        return bmp.getRowBytes() * bmp.getHeight();
	    }
	    else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
	        return bmp.getByteCount();
	    }
	    else {
	        return bmp.getAllocationByteCount();
	    }
	}

	 public static int calculateInSampleSize(
	         BitmapFactory.Options options, int reqWidth, int reqHeight) {
	     final int height = options.outHeight;
	     final int width = options.outWidth;
	     int inSampleSize = 1;

	 
	     // Images already within the requested size keep a sample size of 1. Otherwise the smaller
	     // rounded ratio wins: an image 400 wide and 300 high, asked for at 100 by 100, gives
	     // ratios 3 and 4, so the result is 3.
	     if (height > reqHeight || width > reqWidth) {	
	         
	         final int heightRatio = Math.round((float) height / (float) reqHeight);
	         final int widthRatio = Math.round((float) width / (float) reqWidth); 
	         inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
	     }
	     return inSampleSize;
	 }

	public static Bitmap decodeSampledBitmap(Resources res, int resId,
			int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();

		// The first pass only fills outWidth and outHeight without allocating pixels; the second
		// pass decodes with the computed sample size.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
		if (imageView != null) {
			final Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncDrawable) {
				final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
				return asyncDrawable.getBitmapWorkerTask();
			}
		}
		return null;
	}

	/**
	 * Returns false when the view already has a task for the same id, so no duplicate task starts.
	 * A task for another id is cancelled and true is returned, as it also is when there is no
	 * task.
	 */
	public static boolean cancelPotentialWork(int imageId, ImageView imageView) {
		final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

		if (bitmapWorkerTask != null) {
			if (bitmapWorkerTask.imageResId != imageId) {
				bitmapWorkerTask.cancel(true);
			} else {
				return false;
			}
		}
		return true;
	}

	
	public Bitmap getBitmapFromCache(String key) {
		return cache.get(key);
	}

	
	public void loadBitmap(int resId, ImageView imageView) {
		if (cancelPotentialWork(resId, imageView)) {
			final BitmapWorkerTask task = new BitmapWorkerTask(
					this, imageView);
			task.execute(resId);
		}
	}

	@SuppressLint("NewApi") public void addBitmapToCache(String key, Bitmap bitmap) {
		// The first bitmap stored for a key is kept, and later puts for the same key are ignored.
		if (getBitmapFromCache(key) == null) {
			cache.put(key, bitmap);
		}
	}

	@Override
	public int getCount() {

		return imageIds.length;
	}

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
		// A recycled cell is reused as it is; only its image is loaded again.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.single_row, parent, false);
		}

		ImageView img = (ImageView) vi.findViewById(R.id.imageView1);
				
		loadBitmap(imageIds[position], img);
		return vi;
	}

}
