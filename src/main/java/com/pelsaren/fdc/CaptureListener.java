/*
 * Handles the capture button. With selection 1 it only shows a toast. Otherwise it renders the
 * canvas into pendingBitmap, shows that bitmap in suitImage, hides the person photo and sets
 * selection to 3.
 */
package com.pelsaren.fdc;

import android.view.View;
import android.widget.Toast;

class CaptureListener implements View.OnClickListener
{
	final DressUpActivity activity;
	CaptureListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	@Override
 	public void onClick(View view) 
 	{
 		if(activity.selection == 1)
 		{
 			Toast.makeText(activity.context, "Select Frame First", Toast.LENGTH_LONG).show();
 		} 
 		else
 		{
 			activity.pendingBitmap = activity.captureCanvas(0); 
 			activity.suitImage.setImageBitmap(activity.pendingBitmap);
 			activity.canvasLayout.setDrawingCacheEnabled(false);
 			// Selection 3 marks a captured image, which lets SavePhotoListener open its save
 			// dialog.
 			activity.selection = 3;
 			activity.personImage.setVisibility(View.GONE);
 			activity.addButton.setEnabled(false);
 			activity.doneButton.setEnabled(false);
 			activity.saveButton.setEnabled(true);
 			activity.playDoneSound();
 		}
 	}
}
