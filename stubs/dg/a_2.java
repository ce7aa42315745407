package dg;

import android.content.Context;

/**
 * Stand-in for Hilt's ApplicationContextModule under its renamed name: holds the application
 * context, which the real module keeps private.
 */
public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
