// Stand-in for facebook-core's SessionEventsState (not served): the events of one session.
package k7;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public final f8.a_2 identifiers;
    public final String anonymousAppDeviceGuid;
    private final List<d_2> events = new ArrayList<>();

    public s_2(f8.a_2 identifiers, String anonymousAppDeviceGuid) {
        this.identifiers = identifiers;
        this.anonymousAppDeviceGuid = anonymousAppDeviceGuid;
    }

    // addEvent
    public synchronized void a(d_2 event) {
        events.add(event);
    }

    // getAccumulatedEventCount
    public synchronized int b() {
        return events.size();
    }
}
