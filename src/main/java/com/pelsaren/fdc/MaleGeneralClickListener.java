package com.pelsaren.fdc;

import android.content.Intent;
import android.view.View;

import com.pelsaren.fdc.thumbnails.AppUtils;

/**
 * This class is an onClick listener of general button click in MaleCategory
 * activity
 */

class MaleGeneralClickListener implements View.OnClickListener {

    /**
     * Holds the activity used both as Intent context and to start PhotoSelection.
     */
    final MaleCategory maleCategory;

    MaleGeneralClickListener(final MaleCategory activity) {
        maleCategory = activity;
    }

    @Override
    public void onClick(final View srcref) {
        // Set before PhotoSelection starts. The police and cricketer listeners use 2 and 3.
        AppUtils.suitSet = 1;
        maleCategory.startActivity(new Intent(maleCategory, PhotoSelection.class));

    }
}
