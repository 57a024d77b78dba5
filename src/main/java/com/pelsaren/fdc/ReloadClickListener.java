package com.pelsaren.fdc;

import android.view.View;

/**
 * Any exception from shareOnFacebook is swallowed, so sendFeedbackEmail always runs afterwards.
 */
class ReloadClickListener implements View.OnClickListener
{
	final AllCategories categories;
	ReloadClickListener(AllCategories activity)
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
