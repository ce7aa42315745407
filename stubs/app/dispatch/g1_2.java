package app.dispatch;

import a3.i0_2;

import java.util.ArrayList;
import java.util.Collection;

import l2.k0_2;

/**
 * Stand-in for media3's PlaylistTimeline (shrunk name): the holders' timelines one after the
 * other.
 */
public final class g1_2 extends k0_2 {
    /** timelines */
    public final k0_2[] z;
    /** uids of the holders */
    public final Object[] uids;
    /** windowCount */
    public final int v;
    public final i0_2 shuffleOrder;

    public g1_2(Collection<?> holders, i0_2 shuffleOrder) {
        ArrayList<k0_2> timelines = new ArrayList<>();
        ArrayList<Object> holderUids = new ArrayList<>();
        int windows = 0;
        for (Object holder : holders) {
            e0_2.d_2 snapshot = (e0_2.d_2) holder;
            timelines.add(snapshot.b);
            holderUids.add(snapshot.a);
            windows += snapshot.b.getWindowCount();
        }
        this.z = timelines.toArray(new k0_2[0]);
        this.uids = holderUids.toArray();
        this.v = windows;
        this.shuffleOrder = shuffleOrder;
    }

    @Override
    public int getWindowCount() {
        return v;
    }

    @Override
    public Object getUidOfPeriod(int windowIndex) {
        int first = 0;
        for (int i = 0; i < z.length; i++) {
            if (windowIndex < first + z[i].getWindowCount()) {
                return uids[i];
            }
            first += z[i].getWindowCount();
        }
        return super.getUidOfPeriod(windowIndex);
    }

    /** getFirstWindowIndex; -1 when empty. */
    public int b(boolean shuffleModeEnabled) {
        if (v == 0) {
            return -1;
        }
        // Unlike media3's concatenated timelines, this skips no empty child and does not ask the
        // child for its own first window; it gives the window offset of the shuffle order's first
        // child.
        int child = shuffleModeEnabled ? shuffleOrder.order.getFirstIndex() : 0;
        int first = 0;
        for (int i = 0; i < child; i++) {
            first += z[i].getWindowCount();
        }
        return first;
    }
}
