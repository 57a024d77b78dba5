/*
 * Backs a button in a rating dialog. It opens the store page for this app's own package name. If
 * starting the market: URI throws, it retries with the https URL, and it toasts if both attempts
 * fail.
 */
package com.pelsaren.fdc;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateDialogListener implements View.OnClickListener
{
	final AllCategories categories;
	private final Dialog dialog;
	
	RateDialogListener(AllCategories activity, Dialog appDialog)
	{
		categories = activity;
		dialog = appDialog;
	}

	@Override
	public void onClick(View view) 
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id="+ categories.getPackageName()));
			categories.startActivity(intent);
		}
		catch (Exception anfe)
		{
			try
			{
				Uri link = Uri.parse("https://market.android.com/details?id="+ categories.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, link);
				categories.startActivity(intent);
			}
			catch(Exception wpe)
			{
				Toast.makeText(categories, "No App Found to open link", Toast.LENGTH_SHORT).show();
			}
		}
		// This runs after the try blocks on every path, including the toast case, so the dialog
		// closes whether or not a store opened.
		dialog.dismiss();
	}
}
