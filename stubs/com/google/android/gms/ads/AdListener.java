/*
 * Stand-in for the ads SDK's AdListener (com.google.android.gms.ads), which can't be had here.
 * a() is called when an ad has loaded, b() when a shown ad is closed, onAdFailedToLoad on a
 * failed request.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void a() {
	}

	public void b() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	final void answer(boolean loaded) {
		if (loaded) {
			a();
		} else {
			onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
		}
	}
}
