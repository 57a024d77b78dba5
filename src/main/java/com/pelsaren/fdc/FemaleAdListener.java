package com.pelsaren.fdc;

import android.view.View;

import com.google.android.gms.ads.AdView;

class FemaleAdListener extends com.google.android.gms.ads.a_2
{
	final FemaleCategory category;
	private final AdView adView;
	FemaleAdListener(FemaleCategory activity, AdView bannerView)
	{
		category = activity;
		adView = bannerView;
	}
	
	/**
	 * a() shows the banner, and a(int) hides it with GONE so it takes no space.
	 */
	@Override
	public void a() 
	{
		adView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void a(int errorCode)
	{
		adView.setVisibility(View.GONE);
	}
}
