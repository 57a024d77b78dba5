package com.pelsaren.fdc;

import android.view.View;

import com.google.android.gms.ads.AdView;

class AdVisibilityListener extends com.google.android.gms.ads.AdListener
{
	final AllCategories categories;
	private final AdView adView;
	AdVisibilityListener(AllCategories activity, AdView bannerView)
	{
		categories = activity;
		adView = bannerView;
	}
	
	/**
	 * Shows the banner in onAdLoaded().
	 */
	@Override
	public void onAdLoaded() 
	{
		adView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Hides the banner with GONE in onAdFailedToLoad, so it takes no layout space.
	 */
	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		adView.setVisibility(View.GONE);
	}
}
