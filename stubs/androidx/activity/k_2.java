package androidx.activity;

import com.google.firebase.storage.StorageTask;

/**
 * Stand-in for a shrunk lambda class that R8 merged into androidx.activity: kind 15 is
 * firebase-storage's queued task body () -> { run(); ensureFinalState(); }.
 */
public final class k_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                StorageTask<?> task = (StorageTask<?>) target;
                task.run();
                task.ensureFinalState();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
