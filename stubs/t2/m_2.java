// Stand-in for media3 DefaultAudioSink's static release-executor fields (private in media3 1.4.1).
package t2;

import java.util.concurrent.ExecutorService;

public final class m_2 {
    // Guards e0 and f0.
    public static final Object d0 = new Object();
    // The executor that releases audio tracks; shut down and cleared when f0 drops to 0.
    public static ExecutorService e0;
    // Number of releases still pending on e0.
    public static int f0;
}
