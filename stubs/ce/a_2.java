// Stand-in for firebase-components' com.google.firebase.inject.Deferred (not served).
package ce;

public interface a_2 {
    // DeferredHandler: handle(Provider)
    interface a_3 {
        void j(b_2 provider);
    }
}
