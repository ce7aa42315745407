package wf;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Snap App Ads Kit's MeasureKitPreference (not served): the SDK's own preferences
 * file.
 */
public final class b_2 {
    public static final String NAME = "measurekit_prefs";

    public SharedPreferences a;

    public b_2(Context context) {
        this.a = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
