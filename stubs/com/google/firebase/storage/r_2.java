package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.DeferredRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for TaskListenerImpl (firebase-storage is not served): the success or failure
 * listeners of a task. A listener is raised when the task reaches one of the target states, or at
 * once when it is added after that; with no executor it runs on the main thread.
 */
public final class r_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final StorageTask<?> task;
    public final int targetStates;
    /** onRaise */
    public final OnRaise e;
    private final List<Object> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();

    public r_2(StorageTask<?> task, int targetStates, OnRaise onRaise) {
        this.task = task;
        this.targetStates = targetStates;
        this.e = onRaise;
    }

    /** addListener */
    public void a(Activity activity, Executor executor, Object listener) {
        synchronized (task.syncObject) {
            listeners.add(listener);
            executors.add(executor);
            if ((task.getInternalState() & targetStates) != 0) {
                raise(executor, listener, task.snapState());
            }
        }
    }

    /** Raises every listener when the task has just reached a target state; called under the task's lock. */
    void onInternalStateChanged() {
        if ((task.getInternalState() & targetStates) != 0) {
            StorageTask.ProvideError snapshot = task.snapState();
            for (int i = 0; i < listeners.size(); i++) {
                raise(executors.get(i), listeners.get(i), snapshot);
            }
        }
    }

    private void raise(Executor executor, Object listener, StorageTask.ProvideError snapshot) {
        // Kind 3 is the shrunk lambda () -> onRaise.raise(listener, snapshot)
        Runnable call = new DeferredRunnable(this, listener, snapshot, 3);
        if (executor != null) {
            executor.execute(call);
        } else {
            MAIN.post(call);
        }
    }

    /** OnRaise: calls one listener with the task's state. */
    public interface OnRaise {
        void b(Object listener, StorageTask.ProvideError snapshot);
    }
}
