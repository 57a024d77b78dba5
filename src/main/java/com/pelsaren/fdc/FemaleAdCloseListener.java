package com.pelsaren.fdc;

import com.google.android.gms.ads.AdListener;

/**
 * 
 * This class is an ad listener class for the interstitial ad of FemaleCategory
 * Activity and requests ad to load.
 * 
 */

class FemaleAdCloseListener extends AdListener {
    /**
     * Holds the activity so the override can request the next interstitial through requestAdLoad.
     */
    final FemaleCategory femaleCategory;

    FemaleAdCloseListener(final FemaleCategory activity) {
        super();
        femaleCategory = activity;
    }

    @Override
    public void onAdClosed() {
        femaleCategory.requestAdLoad();
    }
}
