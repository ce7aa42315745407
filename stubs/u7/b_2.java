// Stand-in for facebook-core's RemoteServiceWrapper (not served); keeps what was sent.
package u7;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static final b_2 a = new b_2();
    // Every (type, application id, events) triple sent.
    public static final List<Object[]> sent = new ArrayList<>();

    public enum a_2 { CUSTOM_APP_EVENTS }

    // sendEvents
    public static Object b(a_2 type, String applicationId, List events) {
        sent.add(new Object[]{type, applicationId, events});
        return null;
    }
}
