// Stand-in for concurrent-futures' AbstractResolvableFuture internals (NULL, ATOMIC_HELPER.casValue,
// complete are not public); hands the result on to Guava's AbstractFuture.set(), of which it is a copy.
package r0;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class a_2<V> extends AbstractFuture<V> {
    // Stands for a null result.
    public static final Object t = new Object();
    public static final Helper s = new Helper();

    // The result accepted by s.b and not yet completed by j.
    Object accepted;

    public static final class Helper {
        // casValue: accepts update only while the future holds expect (null: nothing yet).
        public boolean b(a_2 future, Object expect, Object update) {
            synchronized (future) {
                if (future.isDone() || future.accepted != expect) {
                    return false;
                }
                future.accepted = update;
                return true;
            }
        }
    }

    // complete: resolves the future with the accepted result.
    public static void j(a_2 future) {
        Object value = future.accepted;
        future.set(value == t ? null : value);
    }
}
