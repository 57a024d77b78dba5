/*
 * Handles Yes in the save dialog. It stamps the time, then reveals and animates the Facebook
 * button. It writes pendingBitmap through saveBitmap and keeps a file Uri to the result in
 * imageUri. Finally it sets selection to 4, disables add, save and done, and shows a loaded
 * interstitial.
 */
package com.pelsaren.fdc;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.pelsaren.fdc.thumbnails.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class SaveConfirmListener implements DialogInterface.OnClickListener
{
	final SavePhotoListener saveListener;
	SaveConfirmListener(SavePhotoListener listener)
	{
		saveListener = listener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// saveTimestamp gets a timestamp from the format string, for example a 14-digit value. It is
		// assigned before saveBitmap is called.
		AppUtils.saveTimestamp = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
		saveListener.activity.facebookButton.setVisibility(View.VISIBLE);
		saveListener.activity.facebookButton.startAnimation(saveListener.activity.dropAnimation);
		saveListener.activity.selection = 4;
		// pendingBitmap is the bitmap CaptureListener stored when the canvas was captured;
		// saveBitmap's returned file becomes the Uri used later.
		saveListener.activity.imageUri = Uri.fromFile(saveListener.activity.saveBitmap(saveListener.activity.pendingBitmap));
 		saveListener.activity.addButton.setEnabled(false);
 		saveListener.activity.saveButton.setEnabled(false);
 		saveListener.activity.doneButton.setEnabled(false);
 		if(saveListener.activity.interstitialAd.isLoaded())
		{
			saveListener.activity.interstitialAd.show();
		}
	}
}
