package analytics;

/**
 * Stand-in for Snap App Ads Kit's conversion event (not served) under the name TaskRunner uses;
 * the body is rf.b_2.
 */
public final class Event extends rf.b_2 {
    public Event(rf.a_2 type) {
        super(type);
    }
}
