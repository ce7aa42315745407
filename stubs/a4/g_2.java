// Stand-in for an unidentified shrunk static helper facebook-core calls with a value it ignores.
package a4;

public final class g_2 {
    public static void s(Object value) {
    }
}
