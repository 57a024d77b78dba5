package com.pelsaren.fdc;

import android.view.View;

/**
 * This class is an on click listener. It is called when the gallery button is
 * clicked. pickFromGallery method is called to launch image gallery.
 * 
 */
class GalleryClickListener implements View.OnClickListener {
    /**
     * Holds the activity whose gallery picker opens; the result comes back with request code 1.
     */
    final PhotoSelection photoSelection;

    GalleryClickListener(final PhotoSelection activity) {
        photoSelection = activity;
    }

    @Override
    public void onClick(final View srcref) {
        photoSelection.pickFromGallery();
    }
}
