/*
 * Sets QuizActivity's billing and PurchaseStore fields from two providers. injectMembers asks each
 * provider for a value on every call, billing first.
 */
package com.mivatia.faceyogaexercises.quiz;

import app.analytics.PurchaseStore;

import app.billing.InAppBilling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizActivityMembersInjector implements MembersInjector<QuizActivity> {
    private final Provider<InAppBilling> inAppBillingProvider;
    private final Provider<PurchaseStore> notificationManagerProvider;

    public QuizActivityMembersInjector(Provider<InAppBilling> inAppBillingProvider, Provider<PurchaseStore> notificationManagerProvider) {
        this.inAppBillingProvider = inAppBillingProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    /**
     * Static factory, equivalent to the constructor.
     */
    public static MembersInjector<QuizActivity> create(Provider<InAppBilling> inAppBillingProvider, Provider<PurchaseStore> notificationManagerProvider) {
        return new QuizActivityMembersInjector(inAppBillingProvider, notificationManagerProvider);
    }

    public static void injectInAppBilling(QuizActivity quizActivity, InAppBilling inAppBilling) {
        quizActivity.inAppBilling = inAppBilling;
    }

    /**
     * The field named notificationManager receives a PurchaseStore.
     */
    public static void injectNotificationManager(QuizActivity quizActivity, PurchaseStore notificationManager) {
        quizActivity.notificationManager = notificationManager;
    }

    /**
     * Each call invokes get() on both providers. Their scoping decides whether activities share
     * one instance or each get a new one.
     */
    public void injectMembers(QuizActivity quizActivity) {
        injectInAppBilling(quizActivity, this.inAppBillingProvider.get());
        injectNotificationManager(quizActivity, this.notificationManagerProvider.get());
    }
}
