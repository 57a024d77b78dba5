package com.pelsaren.fdc;

import android.content.Intent;
import android.view.View;

import com.pelsaren.fdc.thumbnails.AppUtils;

/**
 * This class is an onClick listener of police button click in MaleCategory
 * activity
 */

class MalePoliceClickListener implements View.OnClickListener {

    final MaleCategory maleCategory;

    MalePoliceClickListener(final MaleCategory activity) {
        maleCategory = activity;
    }

    @Override
    public void onClick(View srcref) {
        // Set before PhotoSelection starts. The general and cricketer listeners use 1 and 3.
        AppUtils.suitSet = 2;
        maleCategory.startActivity(new Intent(maleCategory, PhotoSelection.class));
    }
}
