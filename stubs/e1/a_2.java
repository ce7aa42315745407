// Stand-in for androidx.core.graphics.ColorUtils under its shrunk name.
package e1;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    // XYZ (0..100, D65) to an opaque sRGB colour.
    public static int a(double x, double y, double z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
