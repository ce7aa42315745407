package app.dispatch;

import a3.u_2;

import l2.k0_2;

/**
 * Stand-in for media3's PlaybackInfo (shrunk name): what ActivityWorkout and TaskRunner read of
 * the player's masked state.
 */
public final class e1_2 {
    /** The period id of an empty timeline. */
    public static final u_2.b_2 PLACEHOLDER = new u_2.b_2(new Object());

    /** timeline */
    public final k0_2 a;
    /** periodId */
    public final u_2.b_2 b;
    /** discontinuityStartPositionUs */
    public final long d;
    /** playbackState */
    public final int e;
    /** bufferedPositionUs */
    public long p;
    /** totalBufferedDurationUs */
    public long q;
    /** positionUs */
    public final long r;
    /** isLoading */
    public boolean isLoading;
    /** trackSelectorResult */
    public androidx.media3.exoplayer.trackselection.TrackSelectorResult selectorResult;
    /** playWhenReady */
    public boolean playWhenReady;
    /** playbackSuppressionReason */
    public int suppressionReason;

    public e1_2(k0_2 timeline, u_2.b_2 periodId, long discontinuityStartPositionUs, int playbackState,
            long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.a = timeline;
        this.b = periodId;
        this.d = discontinuityStartPositionUs;
        this.e = playbackState;
        this.p = bufferedPositionUs;
        this.q = totalBufferedDurationUs;
        this.r = positionUs;
    }

    /** copyWithPlaybackState */
    public e1_2 f(int playbackState) {
        return new e1_2(a, b, d, playbackState, p, q, r);
    }

    /** copyWithLoadingMediaPeriodId (the loading period is not kept) */
    public e1_2 a(u_2.b_2 loadingPeriodId) {
        return new e1_2(a, b, d, e, p, q, r);
    }
}
