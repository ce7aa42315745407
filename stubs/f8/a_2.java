// Stand-in for facebook-core's AttributionIdentifiers and its Companion (not served).
package f8;

import android.content.Context;

public final class a_2 {
    public static final a_2 f = new a_2();

    public static final class a_3 {
        // getAttributionIdentifiers: none without a context.
        public static a_2 a(Context context) {
            return context == null ? null : new a_2();
        }
    }
}
