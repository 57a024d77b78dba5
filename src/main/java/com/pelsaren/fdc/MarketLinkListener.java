/*
 * Opens a fixed store listing. It first tries a market: URI, and if starting that activity throws
 * any exception it retries with the https URL for the same listing. It shows a short toast only
 * when both attempts fail.
 */
package com.pelsaren.fdc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkListener implements View.OnClickListener
{
	final AllCategories categories;
	MarketLinkListener(AllCategories activity)
	{
		categories = activity;
	}

	@Override
	public void onClick(View view) 
	{
		String appLink = "market://details?id=com.example.fancy.dress.changer.proplus";
		try
		{
			Intent appIntent = new Intent(Intent.ACTION_VIEW);
			appIntent.setData(Uri.parse(appLink));
			categories.startActivity(appIntent);
		}
		catch(Exception appExp)
		{
			try
			{
				// The fallback changes only the scheme and host; the package id after id= stays
				// the same.
				appLink = "https://market.android.com/details?id=com.example.fancy.dress.changer.proplus";
				Uri link = Uri.parse(appLink);
				Intent webIntent = new Intent(Intent.ACTION_VIEW, link);
				categories.startActivity(webIntent);
			}
			catch(Exception webExp)
			{
				Toast.makeText(categories, "No App Found to open link", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
