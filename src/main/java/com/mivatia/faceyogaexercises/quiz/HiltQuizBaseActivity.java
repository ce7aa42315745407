/*
 * Injects QuizActivity's dependencies the first time the activity has a context. Each constructor
 * registers a context listener that calls inject(). The injected flag ensures a later call does
 * nothing. The component manager is created lazily under a lock, and the default ViewModel factory
 * is passed through cg.a_2.a together with the superclass factory.
 */
package com.mivatia.faceyogaexercises.quiz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/* Injects QuizActivity once a context is available. */
public abstract class HiltQuizBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile is needed for double-checked locking, so other threads never see a half-built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public HiltQuizBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltQuizBaseActivity.this.inject();
            }
        });
    }

    /**
     * Checks twice: once without the lock on the fast path, and again inside the lock so two
     * threads cannot both create a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable, so a subclass can supply its own manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return cg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltQuizBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    /**
     * The cast means only QuizActivity may extend this class; any other subclass fails here with
     * ClassCastException. The component must also implement QuizActivityComponent.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((QuizActivityComponent) generatedComponent()).injectQuizActivity((QuizActivity) this);
        }
    }
}
