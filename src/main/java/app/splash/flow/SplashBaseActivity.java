/*
 * Gives SplashActivity its activity component and runs its injection once, when the activity first
 * has a context. componentManager builds the ActivityComponentManager lazily, and both
 * generatedComponent and inject go through it, so the component is only made once something asks
 * for it.
 */
package app.splash.flow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.splash.SplashFlowEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SplashActivity: owns its activity component, injects once a context is available,
 * and builds view models through the Hilt factory.
 */
public abstract class SplashBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked first check in componentManager sees a fully built manager that
     * another thread made.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public SplashBaseActivity() {
        // Injection waits for a context because the component is built from the activity.
        addOnContextAvailableListener(context -> inject());
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Wraps the superclass's default factory with cg.a_2.a rather than replacing it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the call, so injection is not attempted again even if it throws.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SplashFlowEntryPoint) generatedComponent()).release();
        }
    }
}
