package com.pelsaren.fdc;

class AdClosedListener extends com.google.android.gms.ads.a_2
{
	final DressUpActivity activity;
	AdClosedListener(DressUpActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	/**
	 * b() only calls requestAdLoad on the owning activity.
	 */
	@Override
	public void b()
	{
		activity.requestAdLoad();
	}
}
