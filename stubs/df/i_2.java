// Stand-in for ZXing's EAN13Writer under its shrunk name; hands on to the real writer at its
// smallest size (the shrunk call drops width and height).
package df;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.EAN13Writer;

import java.util.EnumMap;

public final class i_2 implements ye.f {
    @Override
    public af.b_2 d(String contents, BarcodeFormat format, EnumMap hints) {
        new EAN13Writer().encode(contents, format, 0, 0, hints);
        return new af.b_2();
    }
}
