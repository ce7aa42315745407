package app.dispatch;

import a3.i0_2;
import a3.u_2;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.ArrayList;

import l2.e_2;
import l2.k0_2;

import r2.s_2;

/**
 * Stand-in for media3's ExoPlayerImpl (shrunk name). It is a real Player around a real ExoPlayer
 * built by the builder: the code that inlines ExoPlayerImpl keeps the masked state in these
 * fields, while the playlist (through k), prepare, play, pause, repeat mode, stop and release act
 * on the wrapped player.
 */
public final class e0_2 extends ForwardingPlayer {
    /** mediaSourceFactory */
    public final u_2.Factory q;
    /** pendingOperationAcks */
    public int H;
    /** pendingDiscontinuityReason */
    public int I;
    /** pendingDiscontinuity */
    public boolean J;
    /** pendingPlayWhenReadyChangeReason */
    public int K;
    /** mediaSourceHolderSnapshots */
    public final ArrayList<d_2> o = new ArrayList<>();
    /** shuffleOrder */
    public i0_2 M = new i0_2(new ShuffleOrder.DefaultShuffleOrder(0));
    /** useLazyPreparation, ExoPlayer.Builder's default */
    public final boolean p = true;
    /** shuffleModeEnabled */
    public boolean G;
    /** playbackInfo */
    public e1_2 h0 = new e1_2(new k0_2(), e1_2.PLACEHOLDER, 0L, Player.STATE_IDLE, 0L, 0L, 0L);
    /** maskingWindowIndex */
    public int i0 = C.INDEX_UNSET;
    /** maskingWindowPositionMs */
    public long j0;
    /** period */
    public final k0_2.b_2 n = new k0_2.b_2();
    /** internalPlayer */
    public final j0_2 k;
    /** audioFocusManager */
    public final r2.d_2 A = new r2.d_2();
    /** streamVolumeManager */
    public final n1_2 B;
    /** currentCueGroup */
    public n2.b_2 b0 = n2.b_2.c;
    /** keepSessionIdAudioTrack */
    public AudioTrack P;
    /** ownedSurface */
    public Surface R;
    /** audioBecomingNoisyManager */
    public final Part z = new Part();
    /** listeners */
    public final Part l = new Part();
    /** playbackInfoUpdateHandler */
    public final Part i = new Part();
    /** bandwidthMeter */
    public final Part t = new Part();
    /** analyticsCollector */
    public final Part r = new Part();
    /** trackSelector */
    public final Part h = new Part();

    public e0_2(s_2 builder) {
        this(builder.a, builder.builder.build());
    }

    private e0_2(Context context, ExoPlayer player) {
        super(player);
        this.q = new u_2.Factory(new DefaultMediaSourceFactory(context));
        this.k = new j0_2(player);
        this.B = new n1_2(context);
    }

    /** setRepeatMode */
    public void L(int repeatMode) {
        B0();
        setRepeatMode(repeatMode);
    }

    /** verifyApplicationThread */
    public void B0() {
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** getCurrentWindowIndexInternal */
    public int m0() {
        return getCurrentMediaItemIndex();
    }

    /** getCurrentPosition */
    public long a0() {
        return getCurrentPosition();
    }

    /** maskWindowPositionMsOrGetPeriodPositionUs: null for an empty timeline. */
    public Pair<Object, Long> q0(k0_2 timeline, int windowIndex, long positionMs) {
        if (timeline.q()) {
            i0 = windowIndex;
            j0 = positionMs == C.TIME_UNSET ? 0L : positionMs;
            return null;
        }
        if (windowIndex == C.INDEX_UNSET || windowIndex >= timeline.getWindowCount()) {
            windowIndex = 0;
        }
        return Pair.create(timeline.getUidOfPeriod(windowIndex), positionMs);
    }

    /** maskTimelineAndPosition */
    public e1_2 p0(e1_2 info, k0_2 timeline, Pair<Object, Long> periodPosition) {
        u_2.b_2 periodId = periodPosition == null ? e1_2.PLACEHOLDER : new u_2.b_2(periodPosition.first);
        long positionUs = periodPosition == null || periodPosition.second == C.TIME_UNSET
                ? 0L : Util.msToUs(periodPosition.second);
        return new e1_2(timeline, periodId, positionUs, info.e, positionUs, 0L, positionUs);
    }

    /** getCurrentPositionUsInternal */
    public long l0(e1_2 info) {
        return info.a.q() ? Util.msToUs(j0) : info.r;
    }

    /**
     * updatePlaybackInfo: keeps the masked state; the wrapped player tells its listeners of its
     * own changes.
     */
    public void z0(e1_2 info, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
            int ignoredMediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        h0 = info;
    }

    /** prepare */
    public void f() {
        prepare();
    }

    /** play */
    public void g() {
        play();
    }

    /** pause */
    public void a() {
        pause();
    }

    /** getPlayWhenReady */
    public boolean k() {
        return getPlayWhenReady();
    }

    /** stopInternal */
    public void w0(Object error) {
        stop();
    }

    /** removeSurfaceCallbacks: the wrapped player owns the surfaces and their callbacks. */
    public void s0() {
    }

    /** MediaSourceHolderSnapshot. */
    public static final class d_2 {
        /** uid */
        public final Object a;
        /** timeline */
        public k0_2 b;

        public d_2(k0_2 timeline, Object uid) {
            this.a = uid;
            this.b = timeline;
        }
    }

    /**
     * A part of ExoPlayerImpl that the wrapped ExoPlayer runs itself (track selector, analytics,
     * bandwidth meter, listener set, handler, noisy-audio receiver): once the wrapped player is
     * released, releasing these has nothing left to do.
     */
    public static final class Part {
        /** setEnabled(false) / release */
        public void a() {
        }

        /** release */
        public void c() {
        }

        /** sendEvent: the wrapped player sends its own events to the listeners added to it. */
        public void d(int eventFlag, e_2 event) {
        }

        /** removeCallbacksAndMessages(null) */
        public void f() {
        }

        /** removeEventListener */
        public void f(Part listener) {
        }
    }
}
