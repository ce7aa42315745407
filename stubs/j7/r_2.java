// Stand-in for facebook-core's FacebookSdk (not served): the application context.
package j7;

import android.content.Context;

public final class r_2 {
    public static Context applicationContext;

    // getApplicationContext
    public static Context a() {
        return applicationContext;
    }
}
