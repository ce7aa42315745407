package rf;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Snap App Ads Kit's tracker (not served): keeps the events it was given, in order,
 * instead of sending them.
 */
public final class e_2 {
    /** The SDK preferences (the Kotlin lateinit sAAKPreference). */
    public wf.b_2 a;
    public final List<b_2> events = new ArrayList<>();

    public e_2(wf.b_2 preference) {
        this.a = preference;
    }

    /** Tracks one conversion event. */
    public void a(b_2 event) {
        events.add(event);
    }

    /** The same as a(event), under the name TaskRunner uses. */
    public void logEvent(b_2 event) {
        a(event);
    }
}
