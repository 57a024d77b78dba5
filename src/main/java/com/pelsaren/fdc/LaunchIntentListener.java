/*
 * Starts whatever intent createShareIntent on the owning DressUpActivity builds, each time the
 * view is clicked.
 */
package com.pelsaren.fdc;

import android.view.View;

class LaunchIntentListener implements View.OnClickListener
{
	final DressUpActivity activity;
	LaunchIntentListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	@Override
	public void onClick(View view)
	{
		activity.startActivity(activity.createShareIntent());
	}
}
