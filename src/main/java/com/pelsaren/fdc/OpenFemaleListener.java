/*
 * Opens the FemaleCategory activity from AllCategories on click, using an explicit intent with no
 * extras or flags.
 */
package com.pelsaren.fdc;

import android.content.Intent;
import android.view.View;

class OpenFemaleListener implements View.OnClickListener
{
	final AllCategories categories;
	OpenFemaleListener(AllCategories activity)
	{
		categories = activity;
	}
	@Override
	public void onClick(View view) 
	{
		Intent femaleIntent = new Intent(categories, FemaleCategory.class);
		categories.startActivity(femaleIntent);
	}
}
