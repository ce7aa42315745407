/*
 * Click listener that closes the bottom sheet it was given; ActivityWorkout attaches it to the OK
 * button of its instructions sheet.
 */
package com.mivatia.faceyogaexercises;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog bottomSheetDialog) {
        dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
