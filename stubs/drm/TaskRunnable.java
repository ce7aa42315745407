package drm;

import rc.h_2;

/**
 * Stand-in for a shrunk group of library lambdas; kind 6 is firebase-common's scheduled job: run
 * the command, then complete its future (with null, or with the command's exception).
 */
public final class TaskRunnable implements Runnable {

    public final Runnable command;
    public final h_2.b_2 completer;

    public TaskRunnable(int kind, Runnable command, h_2.b_2 completer) {
        this.command = command;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            command.run();
            completer.set(null);
        } catch (Exception e) {
            completer.a(e);
        }
    }
}
