package androidx.activity;

import app.splash.flow.OpenNextActivity;

import com.mivatia.faceyogaexercises.splash.SplashActivity;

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
                ug.x_2.O(a1.a_2.F(activity), null, 0,
                        (scope, continuation) -> new OpenNextActivity(activity.viewModel.getValue()).run(continuation), 3);
                break;
            }
            default:
                break;
        }
    }
}
