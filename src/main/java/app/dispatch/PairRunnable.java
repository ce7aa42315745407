package app.dispatch;

import android.util.Pair;

import source.ImageRequest;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.SourceEventListener;

/**
 * Deferred onLoadStarted call. pair.first must be an Integer index and pair.second a request
 * result, or run throws ClassCastException.
 */
public final class PairRunnable implements Runnable {

    public final EventDispatcher.ForwardingListener forwardingListener;
    public final Pair pair;
    /**
     * Holds the load event info passed as the third callback argument.
     */
    public final LoadEventInfo listener;
    public final MediaLoadData options;

    public PairRunnable(EventDispatcher.ForwardingListener forwardingListener, Pair pair, LoadEventInfo listener, MediaLoadData options) {
        this.forwardingListener = forwardingListener;
        this.pair = pair;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void run() {
        SourceEventListener sourceListener = this.forwardingListener.owner.eventListener;
        Pair pair = this.pair;
        sourceListener.onLoadStarted(
            (Integer) pair.first,
            (ImageRequest.RequestResult) pair.second,
            this.listener,
            this.options);
    }
}
