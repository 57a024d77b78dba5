/*
 * Opens the store page for this app itself, passing the activity's own package name to
 * openAppStore.
 */
package com.pelsaren.fdc.advr;

import android.view.View;

class RateUsClickListener implements View.OnClickListener {
	final CustomAdsOnline activity;

		RateUsClickListener(CustomAdsOnline activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View view) {
				
				activity.openAppStore(activity.getPackageName());

			}
	
}
