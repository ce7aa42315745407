// Stand-in for firebase-common's DelegatingScheduledFuture (package-private, not served).
package rc;

public class h_2<V> extends r0.a_2<V> {
    // Completer: resolves the future with a value or an exception.
    public interface b_2 {
        void set(Object value);

        // setException
        void a(Throwable throwable);
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
