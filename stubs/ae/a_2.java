// Stand-in for firebase-components' com.google.firebase.events.Event (not served).
package ae;

public final class a_2 {
}
