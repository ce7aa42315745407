/*
 * Shows a single-choice question with three items and a next button that hands its click to the
 * activity. showView gives each item a click-listener object built from the layout, the next
 * button and the number 3. The selectItem methods apply one choice: they mark the tapped view
 * through ChoiceStateHelper, unmark the other two items looked up by id, and let the helper set
 * the button state from the tapped view.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;

public final class QuizPage3View {

    /**
     * Public entry points for one selection; each forwards unchanged to its private action.
     */
    public static void selectItem1(View layout, AppCompatButton button, View v) {
        selectItem1Action(layout, button, v);
    }

    public static void selectItem2(View layout, AppCompatButton button, View v) {
        selectItem2Action(layout, button, v);
    }

    public static void selectItem3(View layout, AppCompatButton button, View v) {
        selectItem3Action(layout, button, v);
    }

    private static void selectItem1Action(View layout, AppCompatButton button, View v) {
        ChoiceStateHelper.setSelectedState(v);
        // The other items are looked up under the layout on every call, so the layout must contain
        // item1, item2 and item3.
        ChoiceStateHelper.unselectOther(layout.findViewById(R.id.item2), layout.findViewById(R.id.item3));
        ChoiceStateHelper.setNextButtonState(v, button);
    }

    private static void selectItem2Action(View layout, AppCompatButton button, View v) {
        ChoiceStateHelper.setSelectedState(v);
        ChoiceStateHelper.unselectOther(layout.findViewById(R.id.item1), layout.findViewById(R.id.item3));
        ChoiceStateHelper.setNextButtonState(v, button);
    }

    private static void selectItem3Action(View layout, AppCompatButton button, View v) {
        ChoiceStateHelper.setSelectedState(v);
        ChoiceStateHelper.unselectOther(layout.findViewById(R.id.item1), layout.findViewById(R.id.item2));
        ChoiceStateHelper.setNextButtonState(v, button);
    }

    /**
     * The activity must implement View.OnClickListener, or the cast for the next button throws
     * ClassCastException.
     */
    public static void showView(final Activity context, final FrameLayout position) {
        position.removeAllViews();

        final View layout = context.getLayoutInflater().inflate(R.layout.quiz_page_3_layout, null, false);

        final AppCompatButton nextButton = layout.findViewById(R.id.next_button);
        nextButton.setOnClickListener((View.OnClickListener) context);

        final View item1 = layout.findViewById(R.id.item1);
        // Item 1 uses ChoiceClickListener2, item 2 uses ChoiceClickListener4 and item 3 uses
        // ChoiceClickListener3. All three receive the same layout, the same button and the value
        // 3.
        final View.OnClickListener item1Listener = new ChoiceClickListener2(layout, nextButton, 3);
        item1.setOnClickListener(item1Listener);

        final View item2 = layout.findViewById(R.id.item2);
        final View.OnClickListener item2Listener = new ChoiceClickListener4(layout, nextButton, 3);
        item2.setOnClickListener(item2Listener);

        final View item3 = layout.findViewById(R.id.item3);
        final View.OnClickListener item3Listener = new ChoiceClickListener3(layout, nextButton, 3);
        item3.setOnClickListener(item3Listener);

        position.addView(layout);
    }
}
