/*
 * Stand-in for the ads SDK's AdListener (com.google.android.gms.ads), which can't be had here.
 * onAdLoaded() is called when an ad has loaded, onAdClosed() when a shown ad is closed,
 * onAdFailedToLoad on a failed request.
 */
package com.google.android.gms.ads;

/**
 * Unlike the SDK's listener, this one has no onAdOpened or onAdLeftApplication callbacks.
 */
public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	final void answer(boolean loaded) {
		if (loaded) {
			onAdLoaded();
		} else {
			onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}
}
