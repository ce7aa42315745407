package gc;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for FirebaseOptions (firebase-common internals): read from the app's string resources
 * as FirebaseOptions.fromResource does; f is the storage bucket (null when not configured).
 */
public final class i_2 {
    public final String f;

    i_2(Context context) {
        this.f = read(context, "google_storage_bucket");
    }

    private static String read(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
