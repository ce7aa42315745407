package app.autolog;

/**
 * Stand-in for Facebook's AutomaticAnalyticsLogger: implicit purchase logging is a server-side app
 * setting, and without fetched settings it is off.
 */
public final class AutoLogging {
    private AutoLogging() {
    }

    public static boolean isPurchaseLoggingEnabled() {
        return false;
    }
}
