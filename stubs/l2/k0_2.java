package l2;

/**
 * Stand-in for media3's Timeline (shrunk name) as the player chain in ActivityWorkout and
 * TaskRunner reaches it. The base timeline is empty; subclasses report their windows.
 */
public class k0_2 {

    /** Number of windows; the base timeline has none. */
    public int getWindowCount() {
        return 0;
    }

    /** Uid of the period of the window at the index. */
    public Object getUidOfPeriod(int windowIndex) {
        throw new IndexOutOfBoundsException("windowIndex " + windowIndex + " of " + getWindowCount());
    }

    /** isEmpty */
    public boolean q() {
        return getWindowCount() == 0;
    }

    /** getPeriodByUid: every period here starts at its window's start. */
    public b_2 h(Object uid, b_2 period) {
        period.e = 0L;
        return period;
    }

    /** Timeline.Period. */
    public static final class b_2 {
        /** positionInWindowUs */
        public long e;
    }
}
