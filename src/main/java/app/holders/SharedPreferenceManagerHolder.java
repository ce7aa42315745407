package app.holders;

import android.content.Context;

import app.analytics.PurchaseStorage;
import app.inject.LazyValue;

/**
 * Makes the PurchaseStorage over the app's preferences file on first use and keeps it.
 */
public final class SharedPreferenceManagerHolder implements LazyValue<PurchaseStorage> {
    /** The one preferences file that holds the quiz, login and purchase keys. */
    public static final String PREFS_NAME = "face_yoga_prefs";

    private final Context context;
    private PurchaseStorage storage;

    public SharedPreferenceManagerHolder(Context context) {
        this.context = context;
    }

    @Override
    public synchronized PurchaseStorage get() {
        if (storage == null) {
            storage = new PurchaseStorage(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE));
        }
        return storage;
    }
}
