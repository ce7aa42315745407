package app.core2;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;

import app.util.Utils;

/**
 * Holds the executor.
 */
public final class ExecutorHolder {

    public final Executor executor;

    @SuppressLint({"ThreadPoolCreation"})
    public ExecutorHolder(Executor executor) {
        // A null argument falls back to the shared Utils.defaultExecutor.
        if (executor == null) {
            executor = Utils.defaultExecutor;
        }
        this.executor = executor;
    }
}
