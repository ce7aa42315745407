/*
 * Holds a lazily resolved PurchaseStorage and one shared flow with no replay and no extra buffer,
 * exposed under two fields.
 */
package com.mivatia.faceyogaexercises.splash;

import androidx.lifecycle.ViewModel;

import app.analytics.PurchaseStorage;
import app.inject.LazyValue;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SplashViewModel extends ViewModel {

    public final LazyValue<PurchaseStorage> preferenceManager;
    public final MutableSharedFlow stateFlow;

    public final MutableSharedFlow uiStateFlow;

    public SplashViewModel(LazyValue<PurchaseStorage> sharedPreferenceManager) {
        Intrinsics.checkNotNullParameter(sharedPreferenceManager, "sharedPreferenceManager");
        preferenceManager = sharedPreferenceManager;
        // With zero replay and zero extra buffer, emit suspends until every current subscriber
        // takes the value, and a value emitted with no subscribers is dropped.
        stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // This is the same object as stateFlow, not a read-only view of it.
        uiStateFlow = stateFlow;
    }
}
