/*
 * Shows a single-choice question with five items and a next button whose click goes to the
 * activity. showView attaches a click-listener object to each item, built from the layout, the
 * next button and a number. It casts the activity to View.OnClickListener for the next button.
 * Each selectItem method marks the tapped view through ChoiceStateHelper, clears the four other
 * items looked up by id under the layout, and then lets the helper set the button state from the
 * tapped view.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;

public final class QuizPage4View {

    /**
     * Public entry points for one selection; each forwards unchanged to the private action with
     * the same number.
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

    public static void selectItem4(View layout, AppCompatButton button, View v) {
        selectItem4Action(layout, button, v);
    }

    public static void selectItem5(View layout, AppCompatButton button, View v) {
        selectItem5Action(layout, button, v);
    }

    /**
     * Each action passes the four item ids other than its own to unselectOther. Adding a sixth
     * item therefore means adding its id to every existing action, and giving the new action the
     * other five.
     */
    private static void selectItem1Action(View layout, AppCompatButton button, View v) {
        ChoiceStateHelper.setSelectedState(v);
        ChoiceStateHelper.unselectOther(layout.findViewById(R.id.item2), layout.findViewById(R.id.item3),
                layout.findViewById(R.id.item4), layout.findViewById(R.id.item5));
        ChoiceStateHelper.setNextButtonState(v, button);
    }

    private static void selectItem2Action(View layout, AppCompatButton button, View v) {
        ChoiceStateHelper.setSelectedState(v);
        ChoiceStateHelper.unselectOther(layout.findViewById(R.id.item1), layout.findViewById(R.id.item3),
                layout.findViewById(R.id.item4), layout.findViewById(R.id.item5));
        ChoiceStateHelper.setNextButtonState(v, button);
    }

    /**
     * Same pattern as the other actions: the tapped view comes first, then items 1, 2, 4 and 5 are
     * cleared, and only then is the button state set.
     */
    private static void selectItem3Action(View layout, AppCompatButton button, View v) {
        ChoiceStateHelper.setSelectedState(v);
        ChoiceStateHelper.unselectOther(layout.findViewById(R.id.item1), layout.findViewById(R.id.item2),
                layout.findViewById(R.id.item4), layout.findViewById(R.id.item5));
        ChoiceStateHelper.setNextButtonState(v, button);
    }

    private static void selectItem4Action(View layout, AppCompatButton button, View v) {
        ChoiceStateHelper.setSelectedState(v);
        ChoiceStateHelper.unselectOther(layout.findViewById(R.id.item1), layout.findViewById(R.id.item2),
                layout.findViewById(R.id.item3), layout.findViewById(R.id.item5));
        ChoiceStateHelper.setNextButtonState(v, button);
    }

    private static void selectItem5Action(View layout, AppCompatButton button, View v) {
        ChoiceStateHelper.setSelectedState(v);
        ChoiceStateHelper.unselectOther(layout.findViewById(R.id.item1), layout.findViewById(R.id.item2),
                layout.findViewById(R.id.item3), layout.findViewById(R.id.item4));
        ChoiceStateHelper.setNextButtonState(v, button);
    }

    /**
     * Replaces the container's content. The next button needs the activity to implement
     * View.OnClickListener, or the cast throws.
     */
    public static void showView(final Activity context, final FrameLayout position) {
        position.removeAllViews();

        final View layout = context.getLayoutInflater().inflate(R.layout.quiz_page_4_layout, null, false);

        final AppCompatButton nextButton = layout.findViewById(R.id.next_button);
        nextButton.setOnClickListener((View.OnClickListener) context);

        final View item1 = layout.findViewById(R.id.item1);
        // Listener classes are assigned in the order 2, 1, 5, 3, 4. Items 2 and 3 pass 3 as the
        // last argument, and items 1, 4 and 5 pass 4.
        final View.OnClickListener item1Listener = new ChoiceClickListener2(layout, nextButton, 4);
        item1.setOnClickListener(item1Listener);

        final View item2 = layout.findViewById(R.id.item2);
        final View.OnClickListener item2Listener = new ChoiceClickListener1(layout, nextButton, 3);
        item2.setOnClickListener(item2Listener);

        final View item3 = layout.findViewById(R.id.item3);
        final View.OnClickListener item3Listener = new ChoiceClickListener5(layout, nextButton, 3);
        item3.setOnClickListener(item3Listener);

        final View item4 = layout.findViewById(R.id.item4);
        final View.OnClickListener item4Listener = new ChoiceClickListener3(layout, nextButton, 4);
        item4.setOnClickListener(item4Listener);

        final View item5 = layout.findViewById(R.id.item5);
        final View.OnClickListener item5Listener = new ChoiceClickListener4(layout, nextButton, 4);
        item5.setOnClickListener(item5Listener);

        // The layout joins the window only here, after every listener has been set, so no item can
        // be tapped before it is wired.
        position.addView(layout);
    }
}
