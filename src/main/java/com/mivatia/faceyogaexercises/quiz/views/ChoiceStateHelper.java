package com.mivatia.faceyogaexercises.quiz.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Selection state of the single-choice quiz items. setSelected reaches the item's children, so
 * the item layouts show the choice through state_selected.
 */
public final class ChoiceStateHelper {

    private ChoiceStateHelper() {
    }

    /**
     * Marks the clicked item as the chosen answer.
     */
    public static void setSelectedState(View clickedItem) {
        clickedItem.setSelected(true);
    }

    /**
     * Clears the other items of the page.
     */
    public static void unselectOther(View... others) {
        for (View other : others) {
            other.setSelected(false);
        }
    }

    /**
     * Next is enabled once the clicked item is marked.
     */
    public static void setNextButtonState(View clickedItem, AppCompatButton nextButton) {
        nextButton.setEnabled(clickedItem.isSelected());
    }
}
