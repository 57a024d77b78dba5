/*
 * Opens the MaleCategory activity from AllCategories on click, using an explicit intent with no
 * extras or flags.
 */
package com.pelsaren.fdc;

import android.content.Intent;
import android.view.View;

class OpenMaleListener implements View.OnClickListener
{
	final AllCategories categories;
	OpenMaleListener(AllCategories activity)
	{
		categories = activity;
	}

	@Override
	public void onClick(View view) 
	{
		Intent maleIntent = new Intent(categories, MaleCategory.class);
		categories.startActivity(maleIntent);
	}
}
