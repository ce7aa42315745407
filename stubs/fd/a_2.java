package fd;

/**
 * Stand-in for firebase-database's DataSnapshot: a = the node read.
 */
public final class a_2 {
    public final sd.i_2 a;

    public a_2(e_2 reference, sd.i_2 node) {
        this.a = node;
    }
}
