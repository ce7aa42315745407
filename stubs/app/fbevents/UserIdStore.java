package app.fbevents;

/**
 * Stand-in for Facebook's AnalyticsUserIDStore (facebook-core internals): keeps the user id in
 * memory.
 */
public final class UserIdStore {
    public static final String TAG = "AnalyticsUserIDStore";
    public static volatile boolean initialized;
    public static volatile String userId;

    public static void initStore() {
        initialized = true;
    }
}
