package nd;

/**
 * Stand-in for firebase-database's Pair.
 */
public final class d_2<A, B> {
    public final B b;

    public d_2(A first, B second) {
        this.b = second;
    }
}
