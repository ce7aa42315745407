package com.google.firebase.storage;

/**
 * Stand-in for StorageTask under its shrunk name; only its nested ProvideError is used (see
 * StorageTask).
 */
public final class p_2 {
    private p_2() {
    }

    /** StorageTask.ProvideError: a task's state, with the error of a failed task. */
    public interface a_2 {
        Exception getError();
    }
}
