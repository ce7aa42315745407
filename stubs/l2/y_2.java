package l2;

import java.util.Objects;

/**
 * Stand-in for media3's MediaPeriodId (shrunk name): the period uid and the ad group index
 * (-1 for content).
 */
public class y_2 {
    /** periodUid */
    public final Object a;
    /** adGroupIndex */
    public final int b;

    public y_2(Object periodUid) {
        this.a = periodUid;
        this.b = -1;
    }

    /** isAd */
    public boolean a() {
        return b != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof y_2)) {
            return false;
        }
        y_2 id = (y_2) other;
        return a.equals(id.a) && b == id.b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
