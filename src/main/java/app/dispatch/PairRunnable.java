/*
 * Defers a load-started notification to the SourceEventListener held in
 * forwardingListener.this$0.h. The Pair supplies the window index and the u_2.b_2 value. The field
 * named listener actually holds a LoadEventInfo and options holds the MediaLoadData, and both are
 * passed through unchanged.
 */
package app.dispatch;

import android.util.Pair;

import a3.u_2;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import source.SourceEventListener;

public final class PairRunnable implements Runnable {

    public final d1_2.a_2 forwardingListener;
    public final Pair pair;
    public final LoadEventInfo listener;
    public final MediaLoadData options;

    public PairRunnable(d1_2.a_2 forwardingListener, Pair pair, LoadEventInfo listener, MediaLoadData options) {
        this.forwardingListener = forwardingListener;
        this.pair = pair;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void run() {
        SourceEventListener sourceListener = this.forwardingListener.this$0.h;
        Pair pair = this.pair;
        sourceListener.onLoadStarted(
            (Integer) pair.first,
            (u_2.b_2) pair.second,
            this.listener,
            this.options);
    }
}
