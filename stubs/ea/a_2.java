package ea;

/**
 * Stand-in for an R8-merged class of static helpers; each member does what the library member
 * named in its comment does. An instance is the RxJava BiFunction (tf.s7_2) that TaskWrapper's
 * Array2Func holds.
 */
public class a_2 implements tf.s7_2 {

    /** Guava's CollectPreconditions.checkEntryNotNull (package-private in guava). */
    public static void m(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
