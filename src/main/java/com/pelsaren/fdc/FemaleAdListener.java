package com.pelsaren.fdc;

import android.view.View;

import com.google.android.gms.ads.AdView;

class FemaleAdListener extends com.google.android.gms.ads.AdListener
{
	final FemaleCategory category;
	private final AdView adView;
	FemaleAdListener(FemaleCategory activity, AdView bannerView)
	{
		category = activity;
		adView = bannerView;
	}
	
	/**
	 * onAdLoaded() shows the banner, and onAdFailedToLoad hides it with GONE so it takes no space.
	 */
	@Override
	public void onAdLoaded() 
	{
		adView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode)
	{
		adView.setVisibility(View.GONE);
	}
}
