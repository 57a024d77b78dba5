/*
 * Asks for confirmation before saving. Unless selection is 2, meaning a suit was picked but not
 * yet captured, a click opens an AlertDialog. Its Yes and Cancel buttons go to SaveConfirmListener
 * and SaveCancelListener, which reach the activity through this listener.
 */
package com.pelsaren.fdc;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class SavePhotoListener implements View.OnClickListener
{
	final DressUpActivity activity;
	SavePhotoListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}
	@SuppressLint("SimpleDateFormat") @Override
	public void onClick(View view) 
	{
		if(activity.selection != 2)
 		{
			AlertDialog.Builder alert = new AlertDialog.Builder(activity.context);
			alert.setTitle("Save Dress Photo");
			alert.setMessage("Are you sure to save this photo?");
			alert.setPositiveButton("Yes", new SaveConfirmListener(this));
			alert.setNegativeButton("Cancel", new SaveCancelListener(this));
			alert.show();
 		} 
 	}
}
