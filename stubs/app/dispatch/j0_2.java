package app.dispatch;

import a3.i0_2;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for media3's ExoPlayerImplInternal (shrunk name): the messages sent to it through u are
 * carried out on the wrapped real ExoPlayer.
 */
public final class j0_2 {
    /** MSG_SET_MEDIA_SOURCES */
    public static final int MSG_SET_MEDIA_SOURCES = 17;

    public final ExoPlayer player;
    /** handler */
    public final HandlerWrapper u = new HandlerWrapper(this);

    public j0_2(ExoPlayer player) {
        this.player = player;
    }

    /** release: releases the wrapped player; true once it is released. */
    public boolean z() {
        player.release();
        return true;
    }

    /** Carries out one message on the wrapped player. */
    public void handleMessage(int what, Object obj) {
        if (what != MSG_SET_MEDIA_SOURCES) {
            throw new IllegalArgumentException("Unknown message " + what);
        }
        // The playlist update hands the holders' real media sources to the player
        a_2 update = (a_2) obj;
        List<MediaSource> sources = new ArrayList<>();
        for (Object holder : update.a) {
            sources.add(((d1_2.c_2) holder).a.getMediaSource());
        }
        if (update.c == C.INDEX_UNSET) {
            player.setMediaSources(sources, true);
        } else {
            player.setMediaSources(sources, update.c, Util.usToMs(update.d));
        }
        player.setShuffleOrder(update.b.order);
    }

    /** MediaSourceListUpdateMessage. */
    public static final class a_2 {
        /** mediaSourceHolders */
        public final List<?> a;
        /** shuffleOrder */
        public final i0_2 b;
        /** windowIndex */
        public final int c;
        /** positionUs */
        public final long d;

        public a_2(List<?> holders, i0_2 shuffleOrder, int windowIndex, long positionUs) {
            this.a = holders;
            this.b = shuffleOrder;
            this.c = windowIndex;
            this.d = positionUs;
        }
    }

    /** PlaybackInfoUpdate. */
    public static final class d_2 {
        /** playbackInfo */
        public e1_2 b;
        /** operationAcks */
        public int c;
        /** positionDiscontinuity */
        public boolean d;
        /** discontinuityReason */
        public int e;
        /** hasPlayWhenReadyChangeReason */
        public boolean f;
        /** playWhenReadyChangeReason */
        public int g;
    }

    /** HandlerWrapper: its messages are carried out at once, in the order they are sent. */
    public static final class HandlerWrapper {
        public final j0_2 owner;

        public HandlerWrapper(j0_2 owner) {
            this.owner = owner;
        }

        /** obtainMessage */
        public Message j(int what, Object obj) {
            return new Message(owner, what, obj);
        }

        /** HandlerWrapper.Message. */
        public static final class Message {
            public final j0_2 target;
            public final int what;
            public final Object obj;

            public Message(j0_2 target, int what, Object obj) {
                this.target = target;
                this.what = what;
                this.obj = obj;
            }

            /** sendToTarget */
            public void a() {
                target.handleMessage(what, obj);
            }
        }
    }
}
