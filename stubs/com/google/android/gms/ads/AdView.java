/*
 * Stand-in for the ads SDK's banner AdView (com.google.android.gms.ads), which can't be had here.
 * It shows nothing: a request tells its listener that a blank ad loaded, or that it failed when
 * no network is connected (see AdRequest).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	/**
	 * The SDK's loadAd throws when no ad size or ad unit id is set; this one checks neither.
	 */
	public void loadAd(AdRequest request) {
		request.answer(getContext(), new AdRequest.Answer() {
			@Override
			public void loaded(boolean loaded) {
				if (adListener != null) {
					adListener.answer(loaded);
				}
			}
		});
	}
}
