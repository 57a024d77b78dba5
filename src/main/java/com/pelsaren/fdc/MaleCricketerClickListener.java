package com.pelsaren.fdc;

import android.content.Intent;
import android.view.View;

import com.pelsaren.fdc.thumbnails.AppUtils;

/**
 * This listener is called when the cricketer button in MaleCategory activity is
 * clicked.
 * 
 */
class MaleCricketerClickListener implements View.OnClickListener {
    final MaleCategory maleCategory;

    MaleCricketerClickListener(final MaleCategory activity) {
        maleCategory = activity;
    }

    @Override
    public void onClick(final View srcref) {
        // Set before PhotoSelection starts. The general and police listeners use 1 and 2.
        AppUtils.suitSet = 3;
        maleCategory.startActivity(new Intent(maleCategory, PhotoSelection.class));

    }
}
