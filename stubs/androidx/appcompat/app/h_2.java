// Stand-in for appcompat 1.6.1's AppLocalesStorageHelper (package-private internals), under its shrunk name.
package androidx.appcompat.app;

import java.util.concurrent.Executor;

public class h_2 {
    /** The real SerialExecutor (package-private, same package); a() = scheduleNext. */
    public static class a_2 extends AppLocalesStorageHelper.SerialExecutor {
        a_2(Executor executor) {
            super(executor);
        }

        public void a() {
            scheduleNext();
        }
    }
}
