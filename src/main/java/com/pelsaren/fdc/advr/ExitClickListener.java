/*
 * A click handler that asks the AllCategories singleton to closeScreen, then finishes the
 * CustomAdsOnline activity it was built with.
 */
package com.pelsaren.fdc.advr;

import android.view.View;

import com.pelsaren.fdc.AllCategories;

class ExitClickListener implements View.OnClickListener {
	final CustomAdsOnline activity;

		ExitClickListener(CustomAdsOnline activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(View view) {
				AllCategories.getInstance().closeScreen();
				activity.finish();
			}
	
}
