/*
 * Shows the first quiz page. It clears the host frame, inflates the page layout, sends next-button
 * clicks to the activity, and fills the title before adding the page to the frame.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;

public final class QuizPage1View {
    public static void showView(Activity activity, FrameLayout frameLayout) {
        frameLayout.removeAllViews();
        View view = activity.getLayoutInflater().inflate(R.layout.quiz_page_1_layout, null, false);
        AppCompatButton buttonNext = view.findViewById(R.id.next_button);
        // This cast throws when the page is shown if the activity does not implement
        // View.OnClickListener.
        buttonNext.setOnClickListener((View.OnClickListener) activity);
        TextView title = view.findViewById(R.id.title);
        // The app name string is passed as the format argument of the title resource, so the name
        // only appears if that resource has a matching placeholder.
        String t = activity.getString(R.string.page_1_title, activity.getString(R.string.app_name));
        title.setText(t);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
            }
        };
        frameLayout.addView(view);
    }
}
