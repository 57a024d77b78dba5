/*
 * Wraps the system ConnectivityManager check that CustomAdsOnline's caller uses to choose between
 * the more-apps screen and the rate dialog.
 */
package com.pelsaren.fdc.advr.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether a network is connected, and so whether the more-apps screen is shown.
 */
public class AdGate {

	private final Context context;

	public AdGate(Context context) {
		this.context = context;
	}

	public boolean isOnline() {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo gives null when no network is active, and that counts as offline.
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}

	/**
	 * The more-apps screen needs its feed, so it is shown instead of the rate dialog only online.
	 */
	public boolean shouldShowAds() {
		return isOnline();
	}
}
