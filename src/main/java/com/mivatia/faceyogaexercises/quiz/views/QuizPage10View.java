/*
 * Builds a three-answer quiz page and keeps its answers single-choice. showView replaces whatever
 * the frame held with the inflated page. It gives each answer row a listener whose class and group
 * lead back to the matching selectItem method here. Each of those methods marks the tapped row,
 * hands the two other rows to ChoiceStateHelper.unselectOther, and then passes the tapped row and
 * the next button to setNextButtonState.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;

public final class QuizPage10View {
    public static void showView(Activity activity, FrameLayout frameLayout) {
        frameLayout.removeAllViews();
        View view = activity.getLayoutInflater().inflate(R.layout.quiz_page_10_layout, null, false);
        AppCompatButton buttonNext = view.findViewById(R.id.next_button);
        // The activity is cast here, so showView throws ClassCastException if the activity does
        // not implement View.OnClickListener.
        buttonNext.setOnClickListener((View.OnClickListener) activity);
        View item1 = view.findViewById(R.id.item1);
        // Listener class 1, 2 or 3 with group 0 reaches selectItem1, 2 or 3 respectively.
        item1.setOnClickListener(new ChoiceClickListener1(view, buttonNext, 0));
        View item2 = view.findViewById(R.id.item2);
        item2.setOnClickListener(new ChoiceClickListener2(view, buttonNext, 0));
        View item3 = view.findViewById(R.id.item3);
        item3.setOnClickListener(new ChoiceClickListener3(view, buttonNext, 0));
        frameLayout.addView(view);
    }

    public static void selectItem1(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        // The other rows are found from the page root captured by the listener, not from the
        // tapped view.
        View item2 = view.findViewById(R.id.item2);
        View item3 = view.findViewById(R.id.item3);
        ChoiceStateHelper.unselectOther(item2, item3);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }

    public static void selectItem2(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item1 = view.findViewById(R.id.item1);
        View item3 = view.findViewById(R.id.item3);
        ChoiceStateHelper.unselectOther(item1, item3);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }

    public static void selectItem3(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item1 = view.findViewById(R.id.item1);
        View item2 = view.findViewById(R.id.item2);
        ChoiceStateHelper.unselectOther(item1, item2);
        ChoiceStateHelper.setNextButtonState(itemView, buttonNext);
    }
}
