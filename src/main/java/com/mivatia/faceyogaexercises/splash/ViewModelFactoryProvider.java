package com.mivatia.faceyogaexercises.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import tg.a_2;

import ug.j_2;
import ug.k_2;

/**
 * Supplies the activity's default view model factory when ViewModelLazy first needs it.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        j_2.e(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
