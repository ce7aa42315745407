package com.mivatia.faceyogaexercises.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import tg.a_2;

import ug.j_2;
import ug.k_2;

/**
 * Supplies the activity's default creation extras when the view model is first built.
 */
public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        j_2.e(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
