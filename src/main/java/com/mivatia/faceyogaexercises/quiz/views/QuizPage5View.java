/*
 * Shows a name field whose content controls the next button, whose click goes to the activity. The
 * keyboard's next action triggers that same button, so typing and tapping lead to the same
 * handler.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import face.yoga.premium.R;

public final class QuizPage5View {

    public static void showView(final Activity context, final FrameLayout position) {
        position.removeAllViews();

        final View layout = context.getLayoutInflater().inflate(R.layout.quiz_page_5_layout, null, false);

        final AppCompatButton nextButton = layout.findViewById(R.id.next_button);
        nextButton.setOnClickListener((View.OnClickListener) context);

        final AppCompatEditText name = layout.findViewById(R.id.enter_name);

        name.setOnEditorActionListener((v, actionId, event) -> {
            // Identifier of the action. This will be either the identifier you supplied,
            // or EditorInfo.IME_NULL if being called due to the Enter key being pressed.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // performClick runs the activity listener set above, so the keyboard path and the
                // tap path share one handler.
                nextButton.performClick();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // it still runs after the click.
            return false;
        });

        name.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Checked after every edit: typing one character enables the button, and deleting
                // the last one disables it again. Whitespace counts as content.
                if (s.length() > 0) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });

        position.addView(layout);
    }
}
