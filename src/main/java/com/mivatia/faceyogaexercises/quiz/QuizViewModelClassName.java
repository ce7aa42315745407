/*
 * Returns QuizViewModel's fully qualified name as a fixed string. It cannot be instantiated.
 */
package com.mivatia.faceyogaexercises.quiz;

public final class QuizViewModelClassName {
    private QuizViewModelClassName() {
    }

    public static String provide() {
        return "com.mivatia.faceyogaexercises.quiz.QuizViewModel";
    }
}
