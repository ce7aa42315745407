/*
 * Runs registered listeners once, when their activity stops. subscribe keys a Subscription by
 * listenerKey in a shared map and adds it to a StopCallback attached to the activity's lifecycle
 * fragment under the tag "StorageOnStopCallback". On stop, that callback runs each pending
 * listener and then unsubscribes its key. Map changes are guarded by lock and each callback's list
 * by the list's own monitor, and the two are always taken lock first.
 */
package app.core2;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.HashMap;

import app.dispatch.StopListener;

/**
 * Subscribes to the stopping of activities.
 */
public final class StopSubscriptionManager
{
    public static final StopSubscriptionManager INSTANCE = new StopSubscriptionManager();

    public final HashMap subscriptions = new HashMap();
    public final Object lock = new Object();

    /**
     * Takes the subscription out of the map and its activity's pending list, so the listener will
     * not run on the next stop. An unknown key does nothing.
     */
    public final void unsubscribe(final Object listenerKey) {
        synchronized (lock) {
            final Subscription subscription = (Subscription) subscriptions.remove(listenerKey);
            if (subscription != null) {
                final Activity activity = subscription.activity;
                final LifecycleActivity lifecycleActivity = new LifecycleActivity(activity);
                final LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
                // Reuses the fragment's existing callback. If there is none, a new one registers
                // itself in its constructor, so later calls find it.
                final StopCallback stopCallback = (StopCallback) fragment.getCallbackOrNull("StorageOnStopCallback", StopCallback.class);
                (stopCallback != null ? stopCallback : new StopCallback(fragment)).remove(subscription);
            }
        }
    }

    public final void subscribe(final Activity activity, final Object listenerKey, final StopListener listener) {
        synchronized (lock) {
            final Subscription subscription = new Subscription(activity, listenerKey, listener);
            final LifecycleActivity lifecycleActivity = new LifecycleActivity(activity);
            final LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
            final StopCallback stopCallback = (StopCallback) fragment.getCallbackOrNull("StorageOnStopCallback", StopCallback.class);
            (stopCallback != null ? stopCallback : new StopCallback(fragment)).add(subscription);
            // A repeated listenerKey replaces the map entry, so unsubscribe then reaches only the
            // newest Subscription for that key.
            subscriptions.put(listenerKey, subscription);
        }
    }

    public static final class Subscription
    {
        public final Activity activity;
        public final Runnable callback;
        public final Object key;

        public Subscription(Activity activity, Object key, StopListener callback) {
            this.activity = activity;
            this.callback = callback;
            this.key = key;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Subscription)) {
                return false;
            }
            final Subscription subscription = (Subscription) obj;
            // Two subscriptions are equal only when they have an equal key and the very same
            // callback and activity objects. This lets pending.remove drop exactly the
            // subscription that was added.
            return (subscription.key.equals(key) &&
                    subscription.callback == callback && subscription.activity == activity);
        }

        @Override
        public final int hashCode() {
            // Hashes by key alone, which stays consistent with equals because equal subscriptions
            // have equal keys.
            return key.hashCode();
        }
    }

    public static final class StopCallback
        extends LifecycleCallback
    {
        public final ArrayList pending;

        public StopCallback(LifecycleFragment fragment) {
            super(fragment);
            this.pending = new ArrayList();
            // Registers under the fixed tag that subscribe and unsubscribe look up.
            mLifecycleFragment.addCallback("StorageOnStopCallback", this);
        }

        @Override
        public final void onStop() {
            // Take the pending subscriptions under the lock, then run them outside of it.
            final ArrayList snapshot;
            // The list is copied and cleared under its monitor, and listeners run after the
            // monitor is released. unsubscribe, which takes lock and then this monitor, is
            // therefore never called while this monitor is held. Subscriptions added during the
            // run wait for the next stop.
            synchronized (this.pending) {
                snapshot = new ArrayList(this.pending);
                this.pending.clear();
            }

            for (Subscription subscription : (ArrayList<Subscription>) snapshot) {
                if (subscription != null) {
                    Log.d("StorageOnStopCallback", "removing subscription from activity.");
                    subscription.callback.run();
                    // The list is already cleared, so this mainly drops the key from the shared
                    // map. Each listener runs before its entry is removed.
                    StopSubscriptionManager.INSTANCE.unsubscribe(subscription.key);
                }
            }
        }

        public final void add(Subscription subscription) {
            synchronized (this.pending) {
                this.pending.add(subscription);
            }
        }

        public final void remove(Subscription subscription) {
            synchronized (this.pending) {
                this.pending.remove(subscription);
            }
        }
    }
}
