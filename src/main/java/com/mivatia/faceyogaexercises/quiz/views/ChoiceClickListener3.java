/*
 * Forwards a click on an answer view to a page's static selection method, chosen by the
 * constructor's group number. It passes the page root, the next button and the clicked view
 * through unchanged. Pages 10, 11 and 12 give it to item3, item5 and item4 with groups 0, 1 and 2.
 */
package com.mivatia.faceyogaexercises.quiz.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

// Routes an answer click to the selection handler picked by group.
public final class ChoiceClickListener3 implements View.OnClickListener {
    public final int group;
    public final View rootView;
    public final AppCompatButton nextButton;

    public ChoiceClickListener3(View rootView, AppCompatButton nextButton, int group) {
        this.group = group;
        this.rootView = rootView;
        this.nextButton = nextButton;
    }

    @Override
    public final void onClick(View v) {
        int i = group;
        AppCompatButton b = nextButton;
        View rv = rootView;
        // Groups 0 to 5 map to pages 10, 11, 12, 3, 4 and 7. Any other value falls to
        // QuizPage8Views.selectOption2.
        switch (i) {
            case 0:
                QuizPage10View.selectItem3(rv, b, v);
                break;
            case 1:
                QuizPage11View.selectItem5(rv, b, v);
                break;
            case 2:
                QuizPage12View.selectItem4(rv, b, v);
                break;
            case 3:
                QuizPage3View.selectItem3(rv, b, v);
                break;
            case 4:
                QuizPage4View.selectItem4(rv, b, v);
                break;
            case 5:
                QuizPage7Views.selectOption3(rv, b, v);
                break;
            default:
                QuizPage8Views.selectOption2(rv, b, v);
                break;
        }
    }
}
