/*
 * Stand-in for the ads SDK's listener a_2 (com.google.android.gms.ads), which can't be had here:
 * an AdListener that is handed a failed request as a(int).
 */
package com.google.android.gms.ads;

public class a_2 extends AdListener {

	public void a(int errorCode) {
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		a(errorCode);
	}
}
