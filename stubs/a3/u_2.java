package a3;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import l2.v_2;
import l2.y_2;

/**
 * Stand-in for media3's MediaSource (shrunk name); it carries the real media source that the
 * wrapped ExoPlayer plays.
 */
public interface u_2 {

    /** The real media source. */
    MediaSource getMediaSource();

    /** MediaSource.MediaPeriodId. */
    class b_2 extends y_2 {
        public b_2(Object periodUid) {
            super(periodUid);
        }
    }

    /** MediaSource.Factory: creates real media sources with media3's default factory. */
    final class Factory {
        public final DefaultMediaSourceFactory factory;

        public Factory(DefaultMediaSourceFactory factory) {
            this.factory = factory;
        }

        /** createMediaSource */
        public u_2 b(v_2 item) {
            MediaSource source = factory.createMediaSource(item.item);
            return () -> source;
        }
    }
}
