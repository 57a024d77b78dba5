package com.pelsaren.fdc;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * 
 * 
 * This class is an ad listener class for the banner ad in PhotoSelection
 * activity. It shows or hides the banner.
 * 
 */

class PhotoAdListener extends AdListener {
    /**
     * Banner toggled by this listener. GONE on load failure removes it from the layout so it takes
     * no space. The other override makes it VISIBLE again.
     */
    private final AdView adView;

    final PhotoSelection photoSelection;

    PhotoAdListener(final PhotoSelection activity, final AdView myadView) {
        super();
        photoSelection = activity;
        adView = myadView;
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {

        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
