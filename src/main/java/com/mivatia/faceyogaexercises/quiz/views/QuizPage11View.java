/*
 * Shows a six-answer quiz page and enforces one selected answer. showView clears the host frame,
 * inflates the page, sends next-button clicks to the activity, and wires each row to a listener
 * from the five ChoiceClickListener classes. The class and group pair routes each tap back to the
 * selectItem method with the same number here. Each selectItem method passes the tapped row to
 * setSelectedState, the other five rows to unselectOther, and finally the tapped row with the next
 * button to setNextButtonState.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;

public final class QuizPage11View {
    public static void showView(Activity activity, FrameLayout frameLayout) {
        // Removing the old children first keeps only this page in the frame, and the addView at
        // the end attaches the new page after all its listeners are set.
        frameLayout.removeAllViews();
        // Inflating with a null parent and attachToRoot false returns the page unattached, so the
        // later addView is the only place it joins the frame.
        View view = activity.getLayoutInflater().inflate(R.layout.quiz_page_11_layout, null, false);
        AppCompatButton buttonNext = view.findViewById(R.id.next_button);
        // The activity must implement View.OnClickListener; otherwise this cast throws when the
        // page is shown.
        buttonNext.setOnClickListener((View.OnClickListener) activity);
        View item1 = view.findViewById(R.id.item1);
        // Group 0 in ChoiceClickListener4 maps to selectItem1, while group 1 in the same class
        // maps to selectItem6 below. The class and group pairs for items 2 to 6 come from each
        // listener class's own switch.
        item1.setOnClickListener(new ChoiceClickListener4(view, buttonNext, 0));
        View item2 = view.findViewById(R.id.item2);
        item2.setOnClickListener(new ChoiceClickListener5(view, buttonNext, 0));
        View item3 = view.findViewById(R.id.item3);
        item3.setOnClickListener(new ChoiceClickListener1(view, buttonNext, 1));
        View item4 = view.findViewById(R.id.item4);
        item4.setOnClickListener(new ChoiceClickListener2(view, buttonNext, 1));
        View item5 = view.findViewById(R.id.item5);
        item5.setOnClickListener(new ChoiceClickListener3(view, buttonNext, 1));
        View item6 = view.findViewById(R.id.item6);
        item6.setOnClickListener(new ChoiceClickListener4(view, buttonNext, 1));
        frameLayout.addView(view);
    }

    /**
     * The other rows are looked up by id under the page root on every call instead of being
     * cached, so the root passed in must be the inflated page view.
     */
    public static void selectItem1(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item2 = view.findViewById(R.id.item2);
        View item3 = view.findViewById(R.id.item3);
        View item4 = view.findViewById(R.id.item4);
        View item5 = view.findViewById(R.id.item5);
        View item6 = view.findViewById(R.id.item6);
        // All five unchosen rows are passed, so tapping item1 after item4 hands item4 to
        // unselectOther.
        ChoiceStateHelper.unselectOther(item2, item3, item4, item5, item6);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }

    public static void selectItem2(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item1 = view.findViewById(R.id.item1);
        View item3 = view.findViewById(R.id.item3);
        View item4 = view.findViewById(R.id.item4);
        View item5 = view.findViewById(R.id.item5);
        View item6 = view.findViewById(R.id.item6);
        ChoiceStateHelper.unselectOther(item1, item3, item4, item5, item6);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }

    public static void selectItem3(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item1 = view.findViewById(R.id.item1);
        View item2 = view.findViewById(R.id.item2);
        View item4 = view.findViewById(R.id.item4);
        View item5 = view.findViewById(R.id.item5);
        View item6 = view.findViewById(R.id.item6);
        ChoiceStateHelper.unselectOther(item1, item2, item4, item5, item6);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }

    public static void selectItem4(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item1 = view.findViewById(R.id.item1);
        View item2 = view.findViewById(R.id.item2);
        View item3 = view.findViewById(R.id.item3);
        View item5 = view.findViewById(R.id.item5);
        View item6 = view.findViewById(R.id.item6);
        ChoiceStateHelper.unselectOther(item1, item2, item3, item5, item6);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }

    public static void selectItem5(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item1 = view.findViewById(R.id.item1);
        View item2 = view.findViewById(R.id.item2);
        View item3 = view.findViewById(R.id.item3);
        View item4 = view.findViewById(R.id.item4);
        View item6 = view.findViewById(R.id.item6);
        ChoiceStateHelper.unselectOther(item1, item2, item3, item4, item6);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }

    public static void selectItem6(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item1 = view.findViewById(R.id.item1);
        View item2 = view.findViewById(R.id.item2);
        View item3 = view.findViewById(R.id.item3);
        View item4 = view.findViewById(R.id.item4);
        View item5 = view.findViewById(R.id.item5);
        ChoiceStateHelper.unselectOther(item1, item2, item3, item4, item5);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }
}
