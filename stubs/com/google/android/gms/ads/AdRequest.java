/*
 * Stand-in for the ads SDK's AdRequest (com.google.android.gms.ads), which can't be had here.
 * No ad network is reached: a request is answered on the main looper, after loadAd returns,
 * with a blank ad when a network is connected and with a network error when none is.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {

	static final int ERROR_CODE_NETWORK_ERROR = 2;

	interface Answer {
		void loaded(boolean loaded);
	}

	public static class Builder {
		/**
		 * Unlike the SDK's builder, this one takes no options such as test devices or keywords.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}

	void answer(Context context, final Answer answer) {
		NetworkInfo network = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		final boolean online = network != null && network.isConnected();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				answer.loaded(online);
			}
		});
	}
}
