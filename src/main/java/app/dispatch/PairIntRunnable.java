package app.dispatch;

import android.util.Pair;

import drm.DrmEventListener;
import source.ImageRequest;

/**
 * Deferred onSessionAcquired call that passes the pair's Integer index and request result followed
 * by the stored int.
 */
public final class PairIntRunnable implements Runnable {

    public final EventDispatcher.ForwardingListener forwardingListener;
    public final Pair pair;
    public final int value;

    public PairIntRunnable(EventDispatcher.ForwardingListener forwardingListener, Pair pair, int value) {
        this.forwardingListener = forwardingListener;
        this.pair = pair;
        this.value = value;
    }

    @Override
    public final void run() {
        DrmEventListener listener = this.forwardingListener.owner.eventListener;
        Pair pair = this.pair;
        listener.onSessionAcquired(
            (Integer) pair.first,
            (ImageRequest.RequestResult) pair.second,
            this.value);
    }
}
