package com.pelsaren.fdc;

import com.google.android.gms.ads.AdListener;

/**
 * 
 * This class is an ad listener class for the interstitial ad of MaleCategory
 * Activity and requests ad to load.
 * 
 */

class MaleAdCloseListener extends AdListener {
    /**
     * Holds the activity so the override can request the next interstitial via requestAdLoad.
     */
    final MaleCategory maleCategory;

    MaleAdCloseListener(final MaleCategory activity) {
        super();
        maleCategory = activity;
    }

    @Override
    public void onAdClosed() {
        maleCategory.requestAdLoad();
    }
}
