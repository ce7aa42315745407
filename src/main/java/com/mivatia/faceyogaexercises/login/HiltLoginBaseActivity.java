/*
 * Owns LoginActivity's activity component and injects the activity into it once, from the
 * context-available listener registered in the constructor. The component manager is created
 * lazily under double-checked locking. Injection casts the component to ActivityInjector and this
 * activity to LoginActivity.
 */
package com.mivatia.faceyogaexercises.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.login.ActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/* Injects LoginActivity once a context is available, as HiltQuizBaseActivity does for the quiz. */
public abstract class HiltLoginBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked check in componentManager never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against a second injection, and only inject touches it.
     */
    private boolean injected = false;

    public HiltLoginBaseActivity() {
        // Injection waits until a context exists, since the component cannot be built earlier.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltLoginBaseActivity.this.inject();
            }
        });
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from both building one.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Runs once; only LoginActivity may extend this class.
     */
    public void inject() {
        // injected is set before injecting, so a failing injection is not repeated.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).injectLoginActivity((LoginActivity) this);
        }
    }
}
