package com.mivatia.faceyogaexercises.splash;

import androidx.lifecycle.LifecycleOwnerKt;

import app.splash.flow.OpenNextActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The splash screen's delayed steps; id selects the body and target is what it captured.
 */
public final class SplashDelayedTask implements Runnable {
    public final Object target;
    public final int id;

    public SplashDelayedTask(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 11: {
                // SplashActivity's delayed step: picks the next screen in the activity's scope.
                SplashActivity activity = (SplashActivity) target;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new OpenNextActivity(activity.viewModel.getValue()).run(continuation));
                break;
            }
            default:
                break;
        }
    }
}
