/*
 * Stand-in for the ads SDK's InterstitialAd (com.google.android.gms.ads), which can't be had here.
 * A loaded ad stays loaded until shown; show() shows nothing, clears it and reports it closed
 * (onAdClosed()), as a real ad does once the user closes it.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		// No ad network is reached, so the unit id picks nothing.
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/**
	 * The SDK throws here when no ad unit id has been set; this one loads regardless.
	 */
	public void loadAd(AdRequest request) {
		request.answer(context, new AdRequest.Answer() {
			@Override
			public void loaded(boolean answer) {
				loaded = answer;
				if (adListener != null) {
					adListener.answer(answer);
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}
