// Stand-in for appcompat 1.6.1's AppLocalesStorageHelper (package-private internals), under its shrunk name.
package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class h_2 {
    /**
     * SerialExecutor: runs the tasks handed to it one after another on the wrapped executor.
     */
    public static class a_2 implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private final Executor executor;
        private Runnable active;

        public a_2(Executor executor) {
            this.executor = executor;
        }

        @Override
        public synchronized void execute(Runnable runnable) {
            tasks.add(new app.core.TaskRunner(0, this, runnable));
            if (active == null) {
                a();
            }
        }

        // scheduleNext: hands the next queued task, if any, to the wrapped executor.
        public synchronized void a() {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
