package o2;

import androidx.media3.common.util.Log;

/**
 * Stand-in for media3's Log (shrunk name); hands on to the real one.
 */
public final class n_2 {
    /** i */
    public static void f(String tag, String message) {
        Log.i(tag, message);
    }

    /** w */
    public static void h(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
