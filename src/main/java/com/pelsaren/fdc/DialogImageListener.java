/*
 * Opens the store page for the app whose image the dialog currently shows, choosing it from
 * AllCategories.appIds by the shared static dialogImageIndex.
 */
package com.pelsaren.fdc;

import android.view.View;

class DialogImageListener implements View.OnClickListener
{
	final AllCategories categories;
	DialogImageListener(AllCategories activity)
	{
		categories = activity;
	}

	@Override
	public void onClick(View view)
	{
		// dialogImageIndex is static and must be a valid index into appIds, otherwise this throws
		// ArrayIndexOutOfBoundsException.
		categories.openStoreLink(categories.appIds[AllCategories.dialogImageIndex]);
	}
}
