// Stand-in for Glide's LazyBitmapDrawableResource (not on the class path): a bitmap resource
// that becomes a drawable with the given resources.
package u6;

import android.content.res.Resources;

public final class d_2 implements n6.v_2 {
    public d_2(Resources resources, n6.v_2 bitmapResource) {
    }
}
