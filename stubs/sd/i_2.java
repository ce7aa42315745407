package sd;

/**
 * Stand-in for firebase-database's IndexedNode: a is the node.
 */
public final class i_2 {
    public final n_2 a;

    public i_2(n_2 node) {
        this.a = node;
    }
}
