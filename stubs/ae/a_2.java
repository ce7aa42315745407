// Stand-in for firebase-components' com.google.firebase.events.Event (not served).
package ae;

public final class a_2 {
    public final Class type;
    public final Object payload;

    public a_2(Class type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
