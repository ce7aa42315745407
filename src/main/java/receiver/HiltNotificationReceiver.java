/*
 * Injects the receiver once, on its first onReceive, using the component found through the
 * broadcast's context. Subclasses must call super.onReceive for injection to happen.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notification.NotificationReceiverInjector;

import com.mivatia.faceyogaexercises.notification.NotificationReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of NotificationReceiver: injects it from the application component on its first
 * broadcast.
 */
public abstract class HiltNotificationReceiver extends BroadcastReceiver {
    /**
     * Volatile and paired with injectedLock, so broadcasts handled on different threads inject
     * only once.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((NotificationReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectNotificationReceiver((NotificationReceiver) this);
                    // Set only after the injection returns, so a failed injection is tried again
                    // on the next broadcast.
                    injected = true;
                }
            }
        }
    }
}
