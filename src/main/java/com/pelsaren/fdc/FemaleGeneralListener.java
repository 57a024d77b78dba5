/*
 * Handles the general female set button: it records set 4 in the shared static AppUtils.suitSet,
 * then starts PhotoSelection from the FemaleCategory screen that owns it.
 */
package com.pelsaren.fdc;

import android.content.Intent;
import android.view.View;

import com.pelsaren.fdc.thumbnails.AppUtils;

class FemaleGeneralListener implements View.OnClickListener
{
	final FemaleCategory category;
	FemaleGeneralListener(FemaleCategory activity)
	{
		category = activity;
	}

	@Override
	public void onClick(View view)
	{
		// FrameSelectListener maps 4 to femaleIds. This value must be set before PhotoSelection
		// starts.
		AppUtils.suitSet = 4;
		Intent femaleIntent = new Intent(category, PhotoSelection.class);
		category.startActivity(femaleIntent);
	}
}
