/*
 * Shows a six-answer quiz page and, when the user moves on, stores true under key.is_quiz_passed
 * in the preferences of the given PurchaseStorage. Row taps go through the ChoiceClickListener
 * classes back to this page's selectItem methods. Each of those passes the tapped row to
 * ChoiceStateHelper, hands over the other five rows, and updates the next button. The next
 * button's own listener saves the flag first and then forwards the click to the activity.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;
import app.analytics.PurchaseStorage;

public final class QuizPage12View {
    /**
     * purchaseStorage and its preferences field must be non-null. The field is read on each
     * next-button click, not when the page is shown.
     */
    public static void showView(Activity activity, FrameLayout frameLayout, PurchaseStorage purchaseStorage) {
        frameLayout.removeAllViews();
        View view = activity.getLayoutInflater().inflate(R.layout.quiz_page_12_layout, null, false);
        AppCompatButton buttonNext = view.findViewById(R.id.next_button);
        // Unlike the other pages, the activity is cast inside the click. An activity that is not a
        // View.OnClickListener therefore fails on the first next tap, after the flag is saved,
        // rather than when the page is built.
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = purchaseStorage.preferences.edit();
                editor.putBoolean("key.is_quiz_passed", true);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the activity's handler called next already reads true. A repeated
                // click just stores true again.
                editor.apply();
                ((View.OnClickListener) activity).onClick(v);
            }
        });
        View item1 = view.findViewById(R.id.item1);
        // Item1 uses ChoiceClickListener5 with group 1, and item6 uses the same class with group
        // 2. Both reach this page, at selectItem1 and selectItem6.
        item1.setOnClickListener(new ChoiceClickListener5(view, buttonNext, 1));
        View item2 = view.findViewById(R.id.item2);
        // Items 2 to 5 use listener classes 1 to 4, all with group 2, which in each of those
        // classes is the page 12 case.
        item2.setOnClickListener(new ChoiceClickListener1(view, buttonNext, 2));
        View item3 = view.findViewById(R.id.item3);
        item3.setOnClickListener(new ChoiceClickListener2(view, buttonNext, 2));
        View item4 = view.findViewById(R.id.item4);
        item4.setOnClickListener(new ChoiceClickListener3(view, buttonNext, 2));
        View item5 = view.findViewById(R.id.item5);
        item5.setOnClickListener(new ChoiceClickListener4(view, buttonNext, 2));
        View item6 = view.findViewById(R.id.item6);
        item6.setOnClickListener(new ChoiceClickListener5(view, buttonNext, 2));
        frameLayout.addView(view);
    }

    /**
     * The other rows are found under the page root held by the listener, so this method only works
     * on the view inflated by showView.
     */
    public static void selectItem1(View view, AppCompatButton buttonNext, View itemView) {
        ChoiceStateHelper.setSelectedState(itemView);
        View item2 = view.findViewById(R.id.item2);
        View item3 = view.findViewById(R.id.item3);
        View item4 = view.findViewById(R.id.item4);
        View item5 = view.findViewById(R.id.item5);
        View item6 = view.findViewById(R.id.item6);
        // Passing all five other rows lets a later tap on any row reach the one chosen before. For
        // example, tapping item3 and then item6 hands item3 to unselectOther in selectItem6.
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
