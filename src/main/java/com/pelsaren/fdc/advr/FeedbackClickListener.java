/*
 * Forwards a click to CustomAdsOnline.sendFeedbackEmail, which opens a mail compose screen or
 * shows a toast on failure.
 */
package com.pelsaren.fdc.advr;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
	final CustomAdsOnline activity;

		FeedbackClickListener(CustomAdsOnline activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View view) {
				
				activity.sendFeedbackEmail();

			}
	
}
