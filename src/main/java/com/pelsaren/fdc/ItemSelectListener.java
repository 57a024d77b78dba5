package com.pelsaren.fdc;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectListener implements AdapterView.OnItemClickListener
{
	final DressUpActivity activity;
	ItemSelectListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id)
	{
		// Marks an item as picked, which blocks the save prompt until capture.
		activity.selection = 2;
 		activity.suitImage.setImageResource(activity.suitIds[position]);
 		activity.suitImage.setVisibility(View.VISIBLE);
 		activity.doneButton.setEnabled(true);
 		// show the interstitial on every third pick
 		if(DressUpActivity.suitPickCount % 3 == 0)
 		{
 			if(activity.interstitialAd.isLoaded())
 			{
 				activity.interstitialAd.show();
 			}
 		}
 		// suitPickCount is static, so the count carries over across activity instances.
 		DressUpActivity.suitPickCount++;
	}
}
