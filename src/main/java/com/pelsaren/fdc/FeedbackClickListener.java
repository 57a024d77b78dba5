/*
 * Handles the feedback button by first attempting the share through the AllCategories screen, then
 * opening the feedback mail through that same activity.
 */
package com.pelsaren.fdc;

import android.view.View;

/**
 * Any exception from shareOnFacebook is swallowed, so sendFeedbackEmail always runs afterwards.
 */
class FeedbackClickListener implements View.OnClickListener
{
	final AllCategories categories;
	FeedbackClickListener(AllCategories activity)
	{
		categories = activity;
	}

	@Override
	public void onClick(View view) 
	{
		try
		{
			categories.shareOnFacebook();
		}
		catch(Exception sExp){}
		categories.sendFeedbackEmail();
	}
}
