/*
 * Handles the female police set button: it records set 5 in the shared static AppUtils.suitSet,
 * then starts PhotoSelection from the FemaleCategory screen that owns it.
 */
package com.pelsaren.fdc;

import android.content.Intent;
import android.view.View;

import com.pelsaren.fdc.thumbnails.AppUtils;

class FemalePoliceListener implements View.OnClickListener
{
	final FemaleCategory category;
	FemalePoliceListener(FemaleCategory activity)
	{
		category = activity;
	}

	@Override
	public void onClick(View view)
	{
		// FrameSelectListener maps 5 to femalePoliceIds. This value must be set before
		// PhotoSelection starts.
		AppUtils.suitSet = 5;
		Intent femaleIntent = new Intent(category, PhotoSelection.class);
		category.startActivity(femaleIntent);
	}
}
