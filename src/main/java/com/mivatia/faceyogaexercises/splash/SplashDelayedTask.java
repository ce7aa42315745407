package androidx.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import app.splash.flow.OpenNextActivity;

import com.mivatia.faceyogaexercises.splash.SplashActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's lambdas that R8 merged into one Runnable; id selects the body and target is what it
 * captured.
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final int id;

    public g_2(Object target, int id) {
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
