/*
 * Shows the splash layout, then starts two independent pieces of work: a coroutine in the
 * activity's lifecycle scope that runs SetupEffectListener, and a SplashDelayedTask posted on a
 * Handler to run one second later. The coroutine is cancelled with that scope when the activity is
 * destroyed. The SplashViewModel is built lazily on first access of viewModel, through the three
 * provider functions.
 */
package com.mivatia.faceyogaexercises.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.splash.flow.SetupEffectListener;
import app.splash.flow.SplashBaseActivity;

import face.yoga.premium.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends SplashBaseActivity {
    public static final int INITIAL_COUNT = 0;
    /**
     * No view model is built until viewModel.getValue() is called; the providers supply the store,
     * factory and creation extras from this activity.
     */
    public final ViewModelLazy<SplashViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(SplashViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the coroutine and delayed task start, so both begin with the
        // splash views already in place.
        setContentView(R.layout.splash_screen);

        // Launch the setup coroutine
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SetupEffectListener(this).run(continuation));

        // Run the delayed task after one second
        new Handler().postDelayed(new SplashDelayedTask(this, 11), 1000L);
    }
}
