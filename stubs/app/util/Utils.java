package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for kotlin-stdlib helpers R8 merged into one class; hands on to kotlin-stdlib.
 */
public final class Utils {
    private Utils() {
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** play-services-tasks' TaskExecutors.MAIN_THREAD. */
    public static final java.util.concurrent.Executor defaultExecutor =
            com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}
