/*
 * Opens a market search that lists one publisher's apps when the view is clicked.
 */
package com.pelsaren.fdc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class PublisherMarketListener implements View.OnClickListener
{
	final AllCategories categories;
	PublisherMarketListener(AllCategories activity)
	{
		categories = activity;
	}
	
	@Override
	public void onClick(View view) 
	{
		try
		{
			categories.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=pub:ExamplePublisher")));
		}
		catch (ActivityNotFoundException currentNotFound)
		{
			Toast.makeText(categories, "Couldn't find market", Toast.LENGTH_SHORT).show();
		}
	}
}
