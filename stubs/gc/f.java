package gc;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Stand-in for FirebaseApp (firebase-common internals: c = options, b() = checkNotDeleted). The
 * default app is registered by h(context) and returned by d().
 */
public final class f {
    private static f defaultApp;

    public final Context a;
    public final i_2 c;

    private f(Context context) {
        this.a = context;
        this.c = new i_2(context);
    }

    /**
     * initializeApp(context): registers the default app once per Application (under a test host
     * each test has its own Application); a new app starts with no signed-in user.
     */
    public static synchronized f h(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.a != appContext) {
            defaultApp = new f(appContext);
            FirebaseAuth.getInstance().signOut();
        }
        return defaultApp;
    }

    /** getInstance(): the default app. */
    public static synchronized f d() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /** checkNotDeleted(): this app is never deleted. */
    public final void b() {
    }
}
