package com.pelsaren.fdc;

import android.app.Dialog;
import android.view.View;

/**
 * This class is an on click listener. It is called when the exit button in the
 * dialogue box is clicked in AllCategories activity. The dailog is dismissed
 * and the activity is finished.
 * 
 */

class ExitDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    final AllCategories categories;

    ExitDialogListener(final AllCategories allcat, final Dialog dialog1) {
        categories = allcat;
        dialog = dialog1;
    }

    @Override
    public void onClick(final View srcref) {
        // Dismissing before finish means the dialog window is not left attached to a finished
        // activity.
        dialog.dismiss();
        categories.finish();

    }
}
