/*
 * Loads the feed off the UI thread and hands the parsed items back to CustomAdsOnline on the UI
 * thread. doInBackground also sets the activity's adsJsonArray as a side effect and returns a new
 * list. onPostExecute then swaps that list and a fresh adapter into the activity, closing the old
 * adapter's image loader first.
 */
package com.pelsaren.fdc.advr;

import android.os.AsyncTask;
import android.view.View;

import com.pelsaren.fdc.PhotoSelection;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * Loads the feed into CustomAdsOnline's grid: downloads fancy.json into the cache unless the
 * cached copy is used (execute(true)), then reads it into AdItems. A feed that can't be had or
 * read leaves the grid empty.
 */
class LoadAdsTask extends AsyncTask<Boolean, Void, ArrayList<AdItem>> {

	final CustomAdsOnline activity;

	LoadAdsTask(CustomAdsOnline activity) {
		this.activity = activity;
	}

	@Override
	protected ArrayList<AdItem> doInBackground(Boolean... cached) {
		// cached must hold at least one value. With false, the progress dialog is requested before
		// the blocking download.
		if (!cached[0]) {
			publishProgress();
			activity.downloadFile(activity.baseUrl + "fancy.json", activity.adsJsonFile.getPath());
		}
		ArrayList<AdItem> items = new ArrayList<AdItem>();
		try {
			ByteArrayOutputStream json = new ByteArrayOutputStream();
			try (FileInputStream in = new FileInputStream(activity.adsJsonFile)) {
				PhotoSelection.copyStream(in, json);
			}
			// The whole file is decoded as UTF-8 and must be a JSON array; an object or bad syntax
			// throws and ends in the empty list.
			activity.adsJsonArray = new JSONArray(json.toString("UTF-8"));
			for (int i = 0; i < activity.adsJsonArray.length(); i++) {
				JSONObject entry = activity.adsJsonArray.getJSONObject(i);
				AdItem item = new AdItem();
				// optString gives a default instead of throwing for a missing key, so an entry
				// with missing fields still becomes an item.
				item.setId(entry.optString("id"));
				item.setTitle(entry.optString("title"));
				item.setImageName(entry.optString("imageName"));
				item.setPackageName(entry.optString("packageName"));
				item.setDescription(entry.optString("description"));
				item.setCategory(entry.optString("category"));
				item.setRating(entry.optString("rating"));
				items.add(item);
			}
		} catch (Exception e) {
			// Items parsed before a failing entry are dropped too, so the grid gets every entry or
			// none.
			items.clear();
		}
		return items;
	}

	/** Shows the screen's "Downloading file..." dialog while the feed downloads. */
	@Override
	protected void onProgressUpdate(Void... values) {
		activity.showDialog(0);
	}

	@Override
	protected void onPostExecute(ArrayList<AdItem> items) {
		activity.removeDialog(0);
		activity.progressLayout.setVisibility(View.GONE);
		if (activity.adapter != null) {
			// The previous loader's thread pool is stopped before its adapter is replaced, so
			// repeated refreshes don't leave pools running.
			activity.adapter.imageLoader.close();
		}
		activity.adItems = items;
		activity.adapter = new AdsListAdapter(activity, items, activity.baseUrl + "adsimg/",
				activity.cacheDirectory.getPath());
		activity.listView.setAdapter(activity.adapter);
	}
}
