package logging;

import android.util.Log;

/**
 * Stand-in for Crashlytics' Logger (not served): logs under the "FirebaseCrashlytics" tag when
 * that tag's level allows it.
 */
public class Logger {

    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void warn(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
