package com.mivatia.faceyogaexercises.splash;

import androidx.lifecycle.ViewModel;

import app.analytics.PurchaseStorage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import y8.a_2;

/**
 * uiStateFlow is the same object as stateFlow under a second name, not a copy.
 */
public final class SplashViewModel extends ViewModel {

    public final a_2<PurchaseStorage> preferenceManager;
    public final MutableSharedFlow stateFlow;

    public final MutableSharedFlow uiStateFlow;

    /**
     * The storage handle is kept as given; nothing is read from it here.
     */
    public SplashViewModel(a_2<PurchaseStorage> sharedPreferenceManager) {
        Intrinsics.checkNotNullParameter(sharedPreferenceManager, "sharedPreferenceManager");
        preferenceManager = sharedPreferenceManager;
        stateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        uiStateFlow = stateFlow;
    }
}
