// Stand-in for a shrunk two-value pair (Kotlin's Pair is final).
package ig;

public final class g_2<A, B> {
    public g_2(A first, B second) {
    }
}
