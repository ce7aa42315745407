package com.mivatia.faceyogaexercises.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import tg.a_2;

import ug.j_2;
import ug.k_2;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as that store.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        j_2.e(store, "viewModelStore");
        return store;
    }
}
