package com.mivatia.faceyogaexercises.splash;

import androidx.lifecycle.ViewModel;

import app.analytics.PurchaseStorage;

import j0.i_2;

import kotlinx.coroutines.flow.k_2;

import ug.j_2;

import y8.a_2;

/**
 * uiStateFlow is the same object as stateFlow under a second name, not a copy.
 */
public final class SplashViewModel extends ViewModel {

    public final a_2<PurchaseStorage> preferenceManager;
    public final k_2 stateFlow;

    public final k_2 uiStateFlow;

    /**
     * The storage handle is kept as given; nothing is read from it here.
     */
    public SplashViewModel(a_2<PurchaseStorage> sharedPreferenceManager) {
        j_2.f(sharedPreferenceManager, "sharedPreferenceManager");
        preferenceManager = sharedPreferenceManager;
        stateFlow = i_2.i();
        uiStateFlow = stateFlow;
    }
}
