/*
 * Builds the application's Hilt component and injects the application with it. The manager object
 * is made with the instance, but its supplier creates SingletonCImpl only when generatedComponent
 * is first called, which onCreate does through hiltInternalInject.
 */
package inject;

import android.app.Application;

import app.inject.AppInjector;
import app.inject.SingletonCImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of BaseApp: owns the application component, built once on first use, and injects
 * the application in onCreate.
 */
public abstract class ApplicationBase extends Application implements GeneratedComponentManager<Object> {
    private boolean injected = false;

    /**
     * The supplier passes this application to dg.a_2 when the component is first requested.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonCImpl(new dg.a_2(ApplicationBase.this)));

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so it is done before anything the superclass's
        // onCreate does.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // A plain flag with no lock makes a second call do nothing.
        if (!injected) {
            injected = true;
            ((AppInjector) generatedComponent()).release();
        }
    }
}
