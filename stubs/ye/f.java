// Stand-in for ZXing's Writer with the shrunk three-argument encode (width and height dropped).
package ye;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;

public interface f {
    af.b_2 d(String contents, BarcodeFormat format, EnumMap hints);
}
