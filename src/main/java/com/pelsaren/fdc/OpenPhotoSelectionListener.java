/*
 * Returns to the PhotoSelection screen on click. FLAG_ACTIVITY_CLEAR_TOP makes Android reuse a
 * PhotoSelection already in the task and finish the activities above it, such as this one.
 */
package com.pelsaren.fdc;

import android.content.Intent;
import android.view.View;

class OpenPhotoSelectionListener implements View.OnClickListener
{
	final DressUpActivity activity;
	OpenPhotoSelectionListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	@Override
 	public void onClick(View view) 
 	{
 		Intent photoIntent = new Intent(activity.context, PhotoSelection.class);
 		photoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 		activity.startActivity(photoIntent);
 	}
}
