/*
 * Receives the outcome of a Facebook share dialog that AllCategories.onActivityResult passes in.
 * On error it only logs a message, and on completion it does nothing.
 */
package com.pelsaren.fdc;

import android.os.Bundle;
import android.util.Log;

import com.facebook.widget.FacebookDialog;

/**
 * Callback class for the facebook UI helper
 */
class FacebookCallback implements FacebookDialog.Callback {

    final AllCategories categories;

    FacebookCallback(final AllCategories allcat) {
        categories = allcat;
    }

    @Override
    public void onError(final FacebookDialog.PendingCall pendingCall, final Exception error, final Bundle data) {
        Log.e(">>>>", "Intenet or ID");
    }

    @Override
    public void onComplete(final FacebookDialog.PendingCall pendingCall, final Bundle data) {
    }
}
