/*
 * Routes an answer click to a page selection method by group number. Two of its cases serve page
 * 12 (item1 with group 1, item6 with group 2) and one serves page 11 (item2 with group 0).
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

// Routes an answer click to the selection handler picked by group.
public final class ChoiceClickListener5 implements View.OnClickListener {
    /**
     * The group is final, so every tap takes the branch chosen when the page was built.
     */
    public final int group;
    public final View rootView;
    public final AppCompatButton nextButton;

    public ChoiceClickListener5(View rootView, AppCompatButton nextButton, int group) {
        this.group = group;
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    @Override
    public final void onClick(View v) {
        int i = group;
        AppCompatButton b = nextButton;
        View rv = rootView;
        // Only groups 0 to 4 have cases. A value of 5, or any other, reaches
        // QuizPage9Views.selectOption1.
        switch (i) {
            case 0:
                QuizPage11View.selectItem2(rv, b, v);
                break;
            case 1:
                QuizPage12View.selectItem1(rv, b, v);
                break;
            case 2:
                QuizPage12View.selectItem6(rv, b, v);
                break;
            case 3:
                QuizPage4View.selectItem3(rv, b, v);
                break;
            case 4:
                QuizPage7Views.selectOption2(rv, b, v);
                break;
            default:
                QuizPage9Views.selectOption1(rv, b, v);
                break;
        }
    }
}
