package com.pelsaren.fdc;

import android.view.View;

import com.google.android.gms.ads.AdView;

class AdVisibilityListener extends com.google.android.gms.ads.a_2
{
	final AllCategories categories;
	private final AdView adView;
	AdVisibilityListener(AllCategories activity, AdView bannerView)
	{
		categories = activity;
		adView = bannerView;
	}
	
	/**
	 * Shows the banner in a().
	 */
	@Override
	public void a() 
	{
		adView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Hides the banner with GONE in a(int), so it takes no layout space.
	 */
	@Override
	public void a(int errorCode)
	{
		adView.setVisibility(View.GONE);
	}
}
