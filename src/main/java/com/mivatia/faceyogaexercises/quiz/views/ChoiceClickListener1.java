/*
 * Dispatches a tap on a quiz answer to one static selection method of a quiz page class, chosen by
 * the group number fixed at construction. The page classes that build the answer rows create these
 * listeners and hand them the page root and the next button.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

// Routes an answer click to the selection handler picked by group.
public final class ChoiceClickListener1 implements View.OnClickListener {
    /**
     * The same group number picks different pages in the other listener classes, so it only has
     * meaning together with this class.
     */
    public final int group;
    public final View rootView;
    public final AppCompatButton nextButton;

    public ChoiceClickListener1(View rootView, AppCompatButton nextButton, int group) {
        this.group = group;
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    @Override
    public final void onClick(View v) {
        int i = group;
        AppCompatButton b = nextButton;
        View rv = rootView;
        // Group 0 goes to page 10, 1 to page 11 and 2 to page 12. Any value without a case, such
        // as 7 or -1, runs the default branch.
        switch (i) {
            case 0:
                QuizPage10View.selectItem1(rv, b, v);
                break;
            case 1:
                QuizPage11View.selectItem3(rv, b, v);
                break;
            case 2:
                QuizPage12View.selectItem2(rv, b, v);
                break;
            case 3:
                QuizPage4View.selectItem2(rv, b, v);
                break;
            case 4:
                QuizPage8Views.selectOption1(rv, b, v);
                break;
            default:
                QuizPage9Views.selectOption3(rv, b, v);
                break;
        }
    }
}
