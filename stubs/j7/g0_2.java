// Stand-in for facebook-core's ProgressOutputStream (not served) under its shrunk name.
package j7;

public class g0_2 {
    public static int u;
}
