/*
 * Supplies the QuizViewModel class name as a Provider. get() delegates to the static provide().
 */
package com.mivatia.faceyogaexercises.quiz;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizViewModelNameProvider implements Provider<String> {

    /**
     * Holder idiom: the JVM creates the single instance lazily and thread-safely on the first
     * create().
     */
    private static final class InstanceHolder {
        private static final QuizViewModelNameProvider INSTANCE = new QuizViewModelNameProvider();

        private InstanceHolder() {
        }
    }

    public static QuizViewModelNameProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = QuizViewModelClassName.provide();
        // Throws NullPointerException if the name is ever null, instead of returning it.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
