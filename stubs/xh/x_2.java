package xh;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for retrofit2.Platform (package-private in Retrofit): the Android platform, whose
 * callbacks run on the main thread; a = Java 8 types (API 24 and up).
 */
public final class x_2 {
    public static final x_2 c = new x_2(android.os.Build.VERSION.SDK_INT >= 24);
    public final boolean a;

    private x_2(boolean hasJava8Types) {
        this.a = hasJava8Types;
    }

    /** The default callback executor. */
    public final Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
