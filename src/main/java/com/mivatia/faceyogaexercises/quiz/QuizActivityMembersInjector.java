package com.mivatia.faceyogaexercises.quiz;

import app.analytics.PurchaseStore;

import app.billing.InAppBilling;

import xf.b_2;

/**
 * Fills QuizActivity's fields from providers. get() is called on every injection.
 */
public final class QuizActivityMembersInjector implements b_2<QuizActivity> {
    private final hg.a_2<InAppBilling> inAppBillingProvider;
    /**
     * Supplies the PurchaseStore that goes into QuizActivity's notificationManager field.
     */
    private final hg.a_2<PurchaseStore> notificationManagerProvider;

    public QuizActivityMembersInjector(hg.a_2<InAppBilling> inAppBillingProvider, hg.a_2<PurchaseStore> notificationManagerProvider) {
        this.inAppBillingProvider = inAppBillingProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static b_2<QuizActivity> create(hg.a_2<InAppBilling> inAppBillingProvider, hg.a_2<PurchaseStore> notificationManagerProvider) {
        return new QuizActivityMembersInjector(inAppBillingProvider, notificationManagerProvider);
    }

    public static void injectInAppBilling(QuizActivity quizActivity, InAppBilling inAppBilling) {
        quizActivity.inAppBilling = inAppBilling;
    }

    public static void injectNotificationManager(QuizActivity quizActivity, PurchaseStore notificationManager) {
        quizActivity.notificationManager = notificationManager;
    }

    /**
     * inAppBilling is set first, then notificationManager.
     */
    public void injectMembers(QuizActivity quizActivity) {
        injectInAppBilling(quizActivity, this.inAppBillingProvider.get());
        injectNotificationManager(quizActivity, this.notificationManagerProvider.get());
    }
}
