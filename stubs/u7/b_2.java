// Stand-in for facebook-core's RemoteServiceWrapper (not served); nothing is sent.
package u7;

public final class b_2 {
    public static final b_2 a = new b_2();

    public enum a_2 { CUSTOM_APP_EVENTS }

    // sendEvents
    public static Object b(a_2 type, String applicationId, java.util.List events) {
        return null;
    }
}
