package com.mivatia.faceyogaexercises.quiz;

public final class QuizViewModelNameProvider implements hg.a_2<String> {

    /**
     * The holder class delays creating the singleton until create() is first called, and class
     * loading makes that thread-safe.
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
        a1.a_2.q(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
