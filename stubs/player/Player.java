package player;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Tracks;

import java.util.List;

/**
 * Stand-in for the shrunk media3 Player, holding the listener that the app.dispatch event
 * invokers call, under the names they call.
 */
public interface Player {

    /** Player events as the invokers deliver them. */
    interface Listener {

        void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

        void onEnabledChanged(boolean enabled);

        void onSizeChanged(int width, int height);

        void onSuppressionReasonChanged(int suppressionReason);

        void onLoadingChanged();

        void onIsLoadingChanged(boolean isLoading);

        void onTimelineChanged(int reason);

        void onTracksChanged(Tracks tracks);

        void onItemsChanged(List items);

        void onMediaInfoChanged(MediaMetadata mediaInfo);
    }
}
