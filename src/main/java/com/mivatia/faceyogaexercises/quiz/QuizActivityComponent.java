/*
 * Contract HiltQuizBaseActivity casts its generated component to in order to inject QuizActivity.
 */
package com.mivatia.faceyogaexercises.quiz;

public interface QuizActivityComponent {
    void injectQuizActivity(QuizActivity quizActivity);
}
