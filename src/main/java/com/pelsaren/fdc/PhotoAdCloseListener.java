package com.pelsaren.fdc;

import com.google.android.gms.ads.AdListener;

/**
 * 
 * 
 * This class is an ad listener class for the interstitial ad of PhotoSelection
 * Activity and requests ad to load.
 * 
 */

class PhotoAdCloseListener extends AdListener {
    /**
     * Holds the activity so the override can fetch a fresh interstitial through requestAdLoad.
     */
    final PhotoSelection photoSelection;

    PhotoAdCloseListener(final PhotoSelection activity) {
        super();
        photoSelection = activity;
    }

    @Override
    public void onAdClosed() {
        photoSelection.requestAdLoad();
    }
}
