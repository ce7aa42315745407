package rf;

/**
 * Stand-in for Snap App Ads Kit's conversion event (not served): one event of a kind.
 */
public class b_2 {
    public final a_2 type;

    public b_2(a_2 type) {
        this.type = type;
    }
}
