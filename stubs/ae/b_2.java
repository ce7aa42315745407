// Stand-in for firebase-components' EventHandler (not served): handle(Event).
package ae;

public interface b_2 {
    void a(a_2 event);
}
