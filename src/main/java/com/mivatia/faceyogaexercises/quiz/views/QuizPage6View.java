/*
 * Shows a date picker preset to today's month and day ten years back, with a next button that is
 * enabled from the start and hands its click to the activity.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;

import java.util.Calendar;

public final class QuizPage6View {

    public static void showView(final Activity context, final FrameLayout position) {
        position.removeAllViews();

        final View layout = context.getLayoutInflater().inflate(R.layout.quiz_page_6_layout, null, false);
        DatePicker datePicker;
        datePicker = (DatePicker) layout.findViewById(R.id.datePicker);

        Calendar today = Calendar.getInstance();

        // Calendar.MONTH is zero-based, which matches what DatePicker.init expects, so the month
        // passes through unchanged. The change listener is empty, so a picked date is only held by
        // the picker itself.
        datePicker.init(today.get(Calendar.YEAR) - 10, today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH), (view, year, month, day_of_month) -> {
                });

        final AppCompatButton nextButton = layout.findViewById(R.id.next_button);
        nextButton.setOnClickListener((View.OnClickListener) context);
        // Enabled whatever the date, so the page can be left without touching the picker.
        nextButton.setEnabled(true);

        position.addView(layout);
    }
}
