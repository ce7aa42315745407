package sd;

/**
 * Stand-in for firebase-database's EmptyNode: e is the shared empty node.
 */
public final class g_2 implements n_2 {
    public static final g_2 e = new g_2();

    private g_2() {
    }

    @Override
    public Object getValue() {
        return null;
    }
}
