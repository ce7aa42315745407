package sd;

/**
 * Stand-in for firebase-database's NodeUtilities: b(value, priority) wraps a plain value in a node.
 */
public final class o_2 {
    private o_2() {
    }

    /** NodeFromJSON(value, priority); the empty node for null. */
    public static n_2 b(Object value, n_2 priority) {
        if (value == null) {
            return g_2.e;
        }
        return () -> value;
    }
}
