/*
 * Click listener that dismisses the bottom-sheet dialog passed to its constructor each time its
 * view is clicked; the dialog stays fixed for the listener's life.
 */
package app.inject;

import android.view.View;

public final class DialogDismissListener implements android.view.View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }
}
