/*
 * Supplies the activity's default view-model creation extras as a no-argument Kotlin function, for
 * use as the extras source of a ViewModelLazy.
 */
package com.mivatia.faceyogaexercises.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The extras are read when invoke runs, not at construction, so nothing is fetched before
        // the lazy view model is first requested.
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        // Throws if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }
}
