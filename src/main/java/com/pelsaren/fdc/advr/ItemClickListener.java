/*
 * Opens the store page for the tapped cell's app. The position is used as a direct index into
 * activity.adItems, so that list must be in the same order as the grid.
 */
package com.pelsaren.fdc.advr;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final CustomAdsOnline activity;

		ItemClickListener(CustomAdsOnline activity) {
				this.activity = activity;
			}

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				AdItem item = activity.adItems
						.get(position);
				activity.openAppStore(item.getPackageName());
			}
	
}
