package app.dispatch;

import android.util.Pair;

import source.ImageRequest;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.SourceEventListener;

/**
 * Deferred source-listener call whose argument types depend on kind. loadData is always the last
 * argument.
 */
public final class ArgRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MediaLoadData loadData;

    public ArgRunnable(Object first, Object second, Object third, MediaLoadData loadData, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 unpacks the index and request result from the pair and reports a
                // completed load.
                EventDispatcher.ForwardingListener forwarder = (EventDispatcher.ForwardingListener) first;
                Pair pair = (Pair) second;
                LoadEventInfo eventInfo = (LoadEventInfo) third;
                MediaLoadData data = this.loadData;
                SourceEventListener listener = forwarder.owner.eventListener;
                listener.onLoadCompleted((Integer) pair.first, (ImageRequest.RequestResult) pair.second, eventInfo, data);
                break;
            default:
                // Other kinds take the window index from the dispatcher instead of from a pair.
                SourceEventListener.Dispatcher dispatcher = (SourceEventListener.Dispatcher) first;
                SourceEventListener sourceListener = (SourceEventListener) second;
                ImageRequest.RequestResult requestResult = (ImageRequest.RequestResult) third;
                MediaLoadData dispatchedData = this.loadData;
                sourceListener.onDownstreamFormatChanged(dispatcher.windowIndex, requestResult, dispatchedData);
                break;
        }
    }
}
