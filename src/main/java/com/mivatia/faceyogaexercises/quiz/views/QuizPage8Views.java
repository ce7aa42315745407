/*
 * Shows quiz page 8, a three-item version of the same pattern: the frame is cleared, the page
 * layout is inflated, the next button is routed to the activity and each answer item gets a
 * listener holding the page, the button and a number. Each selectOption method selects the clicked
 * item, unselects the other two and then lets ChoiceStateHelper set the next button from the
 * clicked item.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import face.yoga.premium.R;

public final class QuizPage8Views {
    public static void showView(Activity activity, FrameLayout frameLayout) {
        frameLayout.removeAllViews();
        View view = activity.getLayoutInflater().inflate(R.layout.quiz_page_8_layout, null, false);
        AppCompatButton next = view.findViewById(R.id.next_button);
        // Throws ClassCastException unless the activity implements View.OnClickListener.
        next.setOnClickListener((View.OnClickListener) activity);

        //setOnClickListeners

        View view2 = view.findViewById(R.id.item1);
        // Item 1 passes 4, while items 2 and 3 pass 6.
        view2.setOnClickListener(new ChoiceClickListener1(view, next, 4));

        View view3 = view.findViewById(R.id.item2);
        view3.setOnClickListener(new ChoiceClickListener3(view, next, 6));

        View view4 = view.findViewById(R.id.item3);
        view4.setOnClickListener(new ChoiceClickListener2(view, next, 6));

        //display view
        frameLayout.addView(view);
    }

    /**
     * Only item2 and item3 are unselected here, since this page has no item4.
     */
    public static void selectOption1(View view, AppCompatButton nextButton, View clickedView) {
        ChoiceStateHelper.setSelectedState(clickedView);
        ChoiceStateHelper.unselectOther(view.findViewById(R.id.item2), view.findViewById(R.id.item3));
        ChoiceStateHelper.setNextButtonState(clickedView, nextButton);
    }

    public static void selectOption2(View view, AppCompatButton nextButton, View clickedView) {
        ChoiceStateHelper.setSelectedState(clickedView);
        ChoiceStateHelper.unselectOther(view.findViewById(R.id.item1), view.findViewById(R.id.item3));
        ChoiceStateHelper.setNextButtonState(clickedView, nextButton);
    }

    public static void selectOption3(View view, AppCompatButton nextButton, View clickedView) {
        ChoiceStateHelper.setSelectedState(clickedView);
        ChoiceStateHelper.unselectOther(view.findViewById(R.id.item1), view.findViewById(R.id.item2));
        ChoiceStateHelper.setNextButtonState(clickedView, nextButton);
    }
}
