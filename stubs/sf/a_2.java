package sf;

import android.content.Context;

import measurekit.MeasureKit;

/**
 * Stand-in for Snap App Ads Kit's SDK singleton (not served) under its renamed name; the body is
 * measurekit.MeasureKit.
 */
public final class a_2 extends MeasureKit {
    public a_2(Context context) {
        super(context);
    }
}
