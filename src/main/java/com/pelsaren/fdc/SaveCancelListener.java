/*
 * Handles Cancel in the save dialog by cancelling the dialog, then showing the activity's
 * interstitial ad only if one is loaded.
 */
package com.pelsaren.fdc;

import android.content.DialogInterface;

class SaveCancelListener implements DialogInterface.OnClickListener
{
	final SavePhotoListener saveListener;
	SaveCancelListener(SavePhotoListener listener)
	{
		saveListener = listener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
		if(saveListener.activity.interstitialAd.isLoaded())
		{
			saveListener.activity.interstitialAd.show();
		}
	}
}
