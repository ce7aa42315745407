package k7;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Facebook's AppEventsLogger as facebook-core's own code names it; the app's side is
 * app.fbevents.EventsLogger.
 */
public class k_2 {
    /** Companion. */
    public static final class a_2 {
        /** getAnonymousAppDeviceGUID: made once and kept in the SDK's preferences. */
        public static String a(Context context) {
            android.content.SharedPreferences prefs =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
            String guid = prefs.getString("anonymousAppDeviceGUID", null);
            if (guid == null) {
                guid = "XZ" + UUID.randomUUID();
                prefs.edit().putString("anonymousAppDeviceGUID", guid).apply();
            }
            return guid;
        }
    }
}
