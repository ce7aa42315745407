package source;

import a3.u_2;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Stand-in for media3's MediaSourceEventListener under its shrunk name; periods are the shrunk
 * MediaPeriodId a3.u_2.b_2.
 */
public interface SourceEventListener {

    void onLoadStarted(int windowIndex, u_2.b_2 periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCompleted(int windowIndex, u_2.b_2 periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, u_2.b_2 periodId, MediaLoadData mediaLoadData);

    void onDownstreamFormatChanged(int windowIndex, u_2.b_2 periodId, MediaLoadData mediaLoadData);

    /** Stand-in for MediaSourceEventListener.EventDispatcher: the window its events belong to. */
    final class Dispatcher {

        public int windowIndex;
    }
}
