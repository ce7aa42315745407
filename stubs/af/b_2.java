// Stand-in for ZXing's BitMatrix (final) under its shrunk name; nothing reads the matrix.
package af;

public final class b_2 {
}
