/*
 * Reacts to a frame pick by choosing a suit id array from frameSet according to the static
 * AppUtils.suitSet. It then builds a fresh ThumbnailAdapter over that array for suitGrid, toggles
 * the drawer, and enables the done and save buttons.
 */
package com.pelsaren.fdc;

import android.view.View;

import com.pelsaren.fdc.thumbnails.AppUtils;
import com.pelsaren.fdc.thumbnails.DrawableIds;
import com.pelsaren.fdc.thumbnails.ThumbnailAdapter;

class FrameSelectListener implements View.OnClickListener
{
	final DressUpActivity activity;
	private final DrawableIds frameSet;

	FrameSelectListener(DressUpActivity parentActivity, DrawableIds frameIds) 
	{
		activity = parentActivity;
		frameSet = frameIds;
	}

	@Override
	public void onClick(View view)
	{  
		// suitSet picks the suits shown. FemaleGeneralListener sets 4 and
		// FemalePoliceListener sets 5. Any value outside 1 to 5 leaves suitIds unchanged.
		if(AppUtils.suitSet == 1)
	 	{
	 		activity.suitIds = frameSet.maleIds;
	 	} 
		else if (AppUtils.suitSet == 2)
	 	{
	 		activity.suitIds = frameSet.policeIds;
	 	}
		else if(AppUtils.suitSet == 3)
		{
			activity.suitIds = frameSet.cricketIds;
		}
		else if(AppUtils.suitSet == 4)
		{
			activity.suitIds = frameSet.femaleIds;
		}
		else if(AppUtils.suitSet == 5)
		{
			activity.suitIds = frameSet.femalePoliceIds;
		}
	 	// The adapter is built after the assignment above, so the grid is handed the newly chosen
	 	// array; building it first would give it the previous set.
	 	activity.suitAdapter = new ThumbnailAdapter(activity, activity.suitIds);
	 	activity.suitGrid.setAdapter(activity.suitAdapter);
	 	activity.drawerHelper.toggleDrawer();
	 	activity.doneButton.setEnabled(true);
	 	activity.saveButton.setEnabled(true);
	}
}
