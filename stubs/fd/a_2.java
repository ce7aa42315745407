package fd;

/**
 * Stand-in for firebase-database's DataSnapshot: a = the node read, b = the reference it was read
 * from.
 */
public final class a_2 {
    public final sd.i_2 a;
    public final e_2 b;

    public a_2(e_2 reference, sd.i_2 node) {
        this.b = reference;
        this.a = node;
    }
}
