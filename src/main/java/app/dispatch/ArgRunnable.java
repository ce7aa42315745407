/*
 * Defers one source-event callback as a Runnable. The constructor captures up to three untyped
 * arguments plus a MediaLoadData, and run() casts them according to kind and forwards them to a
 * single SourceEventListener method. Kind 0 reports a completed load, and every other kind reports
 * a downstream format change.
 */
package app.dispatch;

import android.util.Pair;

import a3.u_2;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import source.SourceEventListener;

public final class ArgRunnable implements Runnable {

    /**
     * Selects the branch in run(). Only 0 is singled out, so any other value, negatives included,
     * takes the format-change path.
     */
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
                d1_2.a_2 forwarder = (d1_2.a_2) first;
                Pair pair = (Pair) second;
                LoadEventInfo eventInfo = (LoadEventInfo) third;
                MediaLoadData data = this.loadData;
                SourceEventListener listener = forwarder.this$0.h;
                // The Pair carries the window index in first and the u_2.b_2 value in second.
                // eventInfo and loadData are passed through unchanged.
                listener.onLoadCompleted((Integer) pair.first, (u_2.b_2) pair.second, eventInfo, data);
                break;
            default:
                SourceEventListener.Dispatcher dispatcher = (SourceEventListener.Dispatcher) first;
                SourceEventListener sourceListener = (SourceEventListener) second;
                u_2.b_2 requestResult = (u_2.b_2) third;
                MediaLoadData dispatchedData = this.loadData;
                // Here first must be the Dispatcher itself, and its windowIndex is read when run()
                // executes, not at construction.
                sourceListener.onDownstreamFormatChanged(dispatcher.windowIndex, requestResult, dispatchedData);
                break;
        }
    }
}
