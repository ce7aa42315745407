/*
 * Dispatches an answer tap to one page's static selection method, chosen by a group number set at
 * construction. It serves one answer slot per page: page 10 creates it for item2, page 11 for
 * item4 and page 12 for item3.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

// Routes an answer click to the selection handler picked by group.
public final class ChoiceClickListener2 implements View.OnClickListener {
    public final int group;
    public final View rootView;
    public final AppCompatButton nextButton;

    public ChoiceClickListener2(View rootView, AppCompatButton nextButton, int group) {
        this.group = group;
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    @Override
    public final void onClick(View v) {
        int i = group;
        AppCompatButton b = nextButton;
        View rv = rootView;
        // There are seven outcomes. Groups 0 to 5 each have a case, and every other value, such as
        // 6 or -1, goes to QuizPage8Views.selectOption3.
        switch (i) {
            case 0:
                QuizPage10View.selectItem2(rv, b, v);
                break;
            case 1:
                QuizPage11View.selectItem4(rv, b, v);
                break;
            case 2:
                QuizPage12View.selectItem3(rv, b, v);
                break;
            case 3:
                QuizPage3View.selectItem1(rv, b, v);
                break;
            case 4:
                QuizPage4View.selectItem1(rv, b, v);
                break;
            case 5:
                QuizPage7Views.selectOption1(rv, b, v);
                break;
            default:
                QuizPage8Views.selectOption3(rv, b, v);
                break;
        }
    }
}
