package analytics;

/**
 * Stand-in for Snap App Ads Kit's event kinds (not served) under the name TaskRunner uses; the
 * enum is rf.a_2.
 */
public final class EventType {
    public static final rf.a_2 SIGN_UP = rf.a_2.SIGN_UP;
}
