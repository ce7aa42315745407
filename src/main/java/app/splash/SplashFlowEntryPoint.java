package app.splash;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Injects SplashActivity; it has no injected fields, so there is nothing to set. It also makes
 * the activity component a Hilt ActivityComponent.
 */
public interface SplashFlowEntryPoint extends ActivityComponent {
    void release();
}
