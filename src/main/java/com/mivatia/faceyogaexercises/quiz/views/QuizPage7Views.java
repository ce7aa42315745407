/*
 * Shows quiz page 7 by inflating its layout into the given frame, replacing any earlier page, and
 * attaching a listener object to each of the four answer items, built from the inflated page, the
 * next button and a number. The selectOption methods give single-choice behavior: the clicked item
 * is marked selected, the other three are unselected, and ChoiceStateHelper then sets the next
 * button's state from the clicked item.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;

public final class QuizPage7Views {
    public static void showView(Activity activity, FrameLayout frameLayout) {
        frameLayout.removeAllViews();
        // With a null root, the layout_* attributes on the layout's own root are not applied; the
        // view is attached to the frame only at the end, after all listeners are set.
        View view = activity.getLayoutInflater().inflate(R.layout.quiz_page_7_layout, null, false);
        AppCompatButton next = view.findViewById(R.id.next_button);

        // The activity itself handles the next button, so it must implement View.OnClickListener
        // or this cast throws ClassCastException.
        next.setOnClickListener((View.OnClickListener) activity);

        //setOnClickListeners
        View view1 = view.findViewById(R.id.item1);
        // Items 1, 3 and 4 pass 5 and item 2 passes 4; each item also uses its own listener class.
        view1.setOnClickListener(new ChoiceClickListener2(view, next, 5));
        View view2 = view.findViewById(R.id.item2);
        view2.setOnClickListener(new ChoiceClickListener5(view, next, 4));
        View view3 = view.findViewById(R.id.item3);
        view3.setOnClickListener(new ChoiceClickListener3(view, next, 5));
        View view4 = view.findViewById(R.id.item4);
        view4.setOnClickListener(new ChoiceClickListener4(view, next, 5));

        //display view
        frameLayout.addView(view);
    }

    /**
     * The order matters: the next button's state is set only after the selection has been updated.
     */
    public static void selectOption1(View view, AppCompatButton nextButton, View clickedView) {
        ChoiceStateHelper.setSelectedState(clickedView);
        ChoiceStateHelper.unselectOther(view.findViewById(R.id.item2), view.findViewById(R.id.item3),
                view.findViewById(R.id.item4));
        ChoiceStateHelper.setNextButtonState(clickedView, nextButton);
    }

    public static void selectOption2(View view, AppCompatButton nextButton, View clickedView) {
        ChoiceStateHelper.setSelectedState(clickedView);
        ChoiceStateHelper.unselectOther(view.findViewById(R.id.item1), view.findViewById(R.id.item3),
                view.findViewById(R.id.item4));
        ChoiceStateHelper.setNextButtonState(clickedView, nextButton);
    }

    public static void selectOption3(View view, AppCompatButton nextButton, View clickedView) {
        ChoiceStateHelper.setSelectedState(clickedView);
        ChoiceStateHelper.unselectOther(view.findViewById(R.id.item1), view.findViewById(R.id.item2),
                view.findViewById(R.id.item4));
        ChoiceStateHelper.setNextButtonState(clickedView, nextButton);
    }

    public static void selectOption4(View view, AppCompatButton nextButton, View clickedView) {
        ChoiceStateHelper.setSelectedState(clickedView);
        ChoiceStateHelper.unselectOther(view.findViewById(R.id.item1), view.findViewById(R.id.item2),
                view.findViewById(R.id.item3));
        ChoiceStateHelper.setNextButtonState(clickedView, nextButton);
    }
}
