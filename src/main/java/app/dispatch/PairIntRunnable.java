/*
 * Defers a DRM session-acquired notification. run() unpacks the Pair into a window index and a
 * u_2.b_2 value, adds the stored int, and calls the DrmEventListener held in
 * forwardingListener.this$0.h.
 */
package app.dispatch;

import android.util.Pair;

import drm.DrmEventListener;
import a3.u_2;

public final class PairIntRunnable implements Runnable {

    public final d1_2.a_2 forwardingListener;
    public final Pair pair;
    public final int value;

    public PairIntRunnable(d1_2.a_2 forwardingListener, Pair pair, int value) {
        this.forwardingListener = forwardingListener;
        this.pair = pair;
        this.value = value;
    }

    @Override
    public final void run() {
        DrmEventListener listener = this.forwardingListener.this$0.h;
        Pair pair = this.pair;
        listener.onSessionAcquired(
            (Integer) pair.first,
            (u_2.b_2) pair.second,
            this.value);
    }
}
