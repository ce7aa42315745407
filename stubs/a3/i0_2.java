package a3;

import androidx.media3.exoplayer.source.ShuffleOrder;

/**
 * Stand-in for media3's ShuffleOrder (shrunk name) around a real one; the first index of each
 * clone is 0.
 */
public final class i0_2 {
    public final ShuffleOrder order;

    public i0_2(ShuffleOrder order) {
        this.order = order;
    }

    /** cloneAndRemove(0, count) */
    public i0_2 b(int count) {
        return new i0_2(order.cloneAndRemove(0, count));
    }

    /** cloneAndInsert(0, count) */
    public i0_2 e(int count) {
        return new i0_2(order.cloneAndInsert(0, count));
    }
}
