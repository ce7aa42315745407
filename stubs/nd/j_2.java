package nd;

/**
 * Stand-in for firebase-database's Utilities: a = the hex digits.
 */
public final class j_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private j_2() {
    }
}
