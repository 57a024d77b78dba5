/*
 * Forces a new download of the ads feed when a network is available. It deletes the cached JSON
 * file, clears the loaded images, shows the progress bar and starts LoadAdsTask on the same false
 * path loadAds uses online. When offline it only hides progress and shows a toast, and any
 * exception is swallowed.
 */
package com.pelsaren.fdc.advr;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelsaren.fdc.advr.util.AdGate;
import com.pelsaren.fdc.thumbnails.AppUtils;

class RefreshClickListener implements View.OnClickListener {
	final CustomAdsOnline activity;

		RefreshClickListener(CustomAdsOnline activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View view) {
				
				try {

					AdGate adGate = new AdGate(
							activity.appContext);
					if (adGate.isOnline()) {
						// Deleting the cache makes the next loadAds take the online branch; the
						// broadcast asks the media scanner to rescan that path.
						if (activity.adsJsonFile.exists()) {
							activity.adsJsonFile.delete();
							activity.appContext.sendBroadcast(new Intent(
									Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
									Uri.fromFile(activity.adsJsonFile)));
						}
						if (activity.adapter != null) {
							activity.adapter.imageLoader.clear();
							activity.adapter.notifyDataSetChanged();
						}
						activity.progressLayout.setVisibility(View.VISIBLE);
						new LoadAdsTask(
								activity).execute(false);
					} else {
						activity.progressLayout.setVisibility(View.GONE);
						AppUtils.showToast(
								activity.appContext, "No Internet Connection",
								Toast.LENGTH_SHORT);
					}
				} catch (Exception e) {
					
				}
				
			}
	
}
