package com.pelsaren.fdc;

import android.view.View;

/**
 * 
 * 
 * This class is an on click listener. It is called when the facebook button is
 * clicked. shareOnFacebook method is called.
 * 
 */
class ShareClickListener implements View.OnClickListener {
    /**
     * Holds the activity whose shareOnFacebook runs on click.
     */
    final AllCategories categories;

    ShareClickListener(final AllCategories allcat) {
        categories = allcat;
    }

    @Override
    public void onClick(final View srcref) {
        // Exceptions from sharing are dropped, so a failed share leaves the click with no effect.
        try {
            categories.shareOnFacebook();
        } catch (Exception ex) {

        }

    }
}
