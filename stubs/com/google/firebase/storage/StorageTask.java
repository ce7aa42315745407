package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stand-in for StorageTask (firebase-storage is not served): a task's state and its success (b)
 * and failure (c) listeners. run() does the work; the scheduler runs it off the main thread.
 */
public abstract class StorageTask<ResultT extends StorageTask.ProvideError> {
    public static final int INTERNAL_STATE_NOT_STARTED = 1;
    public static final int INTERNAL_STATE_QUEUED = 2;
    public static final int INTERNAL_STATE_IN_PROGRESS = 4;
    public static final int INTERNAL_STATE_FAILURE = 64;
    public static final int INTERNAL_STATE_SUCCESS = 128;

    final Object syncObject = new Object();
    private int state = INTERNAL_STATE_NOT_STARTED;

    /** successManager */
    @SuppressWarnings("unchecked")
    public final r_2 b = new r_2(this, INTERNAL_STATE_SUCCESS,
            (listener, snapshot) -> ((OnSuccessListener<Object>) listener).onSuccess(snapshot));
    /** failureManager */
    public final r_2 c = new r_2(this, INTERNAL_STATE_FAILURE,
            (listener, snapshot) -> ((OnFailureListener) listener).onFailure(snapshot.getError()));

    /** Does the task's work and ends in a final state. */
    public abstract void run();

    /** The task's state for its listeners. */
    abstract ResultT snapState();

    int getInternalState() {
        return state;
    }

    /**
     * tryChangeState: a new task may be queued, a queued or running task may run, succeed or fail;
     * false for any other change.
     */
    public boolean k(int newState) {
        synchronized (syncObject) {
            boolean allowed = state == INTERNAL_STATE_NOT_STARTED
                    ? newState == INTERNAL_STATE_QUEUED
                    : (state == INTERNAL_STATE_QUEUED || state == INTERNAL_STATE_IN_PROGRESS)
                            && newState != INTERNAL_STATE_NOT_STARTED && newState != INTERNAL_STATE_QUEUED;
            if (!allowed) {
                return false;
            }
            state = newState;
            b.onInternalStateChanged();
            c.onInternalStateChanged();
            return true;
        }
    }

    /** ensureFinalState: a task that ended without a final state has failed. */
    public void ensureFinalState() {
        synchronized (syncObject) {
            if (state != INTERNAL_STATE_SUCCESS && state != INTERNAL_STATE_FAILURE) {
                k(INTERNAL_STATE_FAILURE);
            }
        }
    }

    /** A task's state, with the error of a failed task. */
    public interface ProvideError {
        Exception getError();
    }
}
