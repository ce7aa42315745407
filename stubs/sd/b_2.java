package sd;

/**
 * Stand-in for firebase-database's ChildKey: a is the key.
 */
public final class b_2 {
    public final String a;

    public b_2(String key) {
        this.a = key;
    }
}
