package o2;

import androidx.media3.common.util.Util;

/**
 * Stand-in for media3's Util (shrunk name); hands on to the real one.
 */
public final class z_2 {
    /** SDK_INT */
    public static final int a = Util.SDK_INT;
    /** DEVICE_DEBUG_INFO */
    public static final String e = Util.DEVICE_DEBUG_INFO;

    /** msToUs */
    public static long E(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
