package com.pelsaren.fdc;

import android.view.View;

/**
 * This class is an on click listener. It is called when the camera button is
 * clicked. launchCamera method is called to launch camera.
 * 
 */
class CameraClickListener implements View.OnClickListener {
    /**
     * Holds the activity whose camera opens; the result comes back with request code 2.
     */
    final PhotoSelection photoSelection;

    CameraClickListener(final PhotoSelection activity) {
        photoSelection = activity;
    }

    @Override
    public void onClick(final View srcref) {
        photoSelection.launchCamera();
    }
}
