// Stand-in for facebook-core's SessionEventsState (not served): the events of one session.
package k7;

public class s_2 {
    public s_2(f8.a_2 identifiers, String anonymousAppDeviceGuid) {
    }

    // getAccumulatedEventCount: nothing in the app adds events to a session.
    public synchronized int b() {
        return 0;
    }
}
