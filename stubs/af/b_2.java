// Stand-in for ZXing's BitMatrix (final) under its shrunk name; holds the real matrix.
package af;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final BitMatrix matrix;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
    }
}
