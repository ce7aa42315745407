package app.core2;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

/**
 * Holds the executor.
 */
public final class ExecutorHolder {

    public final Executor executor;

    @SuppressLint({"ThreadPoolCreation"})
    public ExecutorHolder(Executor executor) {
        // A null argument falls back to the main-thread executor.
        if (executor == null) {
            executor = TaskExecutors.MAIN_THREAD;
        }
        this.executor = executor;
    }
}
