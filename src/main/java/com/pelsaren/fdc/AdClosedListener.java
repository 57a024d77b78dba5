package com.pelsaren.fdc;

class AdClosedListener extends com.google.android.gms.ads.AdListener
{
	final DressUpActivity activity;
	AdClosedListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	/**
	 * onAdClosed() only calls requestAdLoad on the owning activity.
	 */
	@Override
	public void onAdClosed()
	{
		activity.requestAdLoad();
	}
}
