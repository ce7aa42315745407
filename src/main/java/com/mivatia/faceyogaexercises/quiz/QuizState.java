/*
 * A closed set of three quiz states. Each state is a stateless singleton, so states can be
 * compared by identity or instanceof.
 */
package com.mivatia.faceyogaexercises.quiz;

public abstract class QuizState {

    public static final class Failure extends QuizState {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
        }
    }

    public static final class Loading extends QuizState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Success extends QuizState {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    /**
     * A private constructor limits subclasses to the three nested ones.
     */
    private QuizState() {
    }
}
