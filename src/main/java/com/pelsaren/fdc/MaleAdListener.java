package com.pelsaren.fdc;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * This class is an ad listener class for the banner ad in MaleCategory
 * activity. It shows or hides the banner.
 * 
 */

class MaleAdListener extends AdListener {
	/**
	 * Banner toggled by this listener: GONE on failure frees its layout space, VISIBLE in the
	 * other override.
	 */
	private final AdView adView;
	final MaleCategory maleCategory;

	MaleAdListener(final MaleCategory activity, AdView myadView) {
		super();
		maleCategory = activity;
		adView = myadView;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

		adView.setVisibility(View.GONE);
	}

	@Override
	public void onAdLoaded() {
		adView.setVisibility(View.VISIBLE);
	}
}
