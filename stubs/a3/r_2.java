package a3;

import androidx.media3.exoplayer.source.MediaSource;

import l2.k0_2;

/**
 * Stand-in for media3's MaskingMediaSource (shrunk name): wraps a media source and shows a
 * one-window placeholder timeline until the player has prepared it.
 */
public final class r_2 implements u_2 {
    public final u_2 source;
    /** timeline */
    public a_2 o = new a_2();

    public r_2(u_2 source) {
        this.source = source;
    }

    @Override
    public MediaSource getMediaSource() {
        return source.getMediaSource();
    }

    /** MaskingTimeline: one window with one placeholder period. */
    public static final class a_2 extends k0_2 {
        /** MASKING_EXTERNAL_PERIOD_UID */
        public static final Object PERIOD_UID = new Object();

        @Override
        public int getWindowCount() {
            return 1;
        }

        @Override
        public Object getUidOfPeriod(int windowIndex) {
            if (windowIndex != 0) {
                return super.getUidOfPeriod(windowIndex);
            }
            return PERIOD_UID;
        }
    }
}
