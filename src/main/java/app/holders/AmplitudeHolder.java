/*
 * Holds one AndroidClient per holder, built from the stored context the first time get is called.
 */
package app.holders;

import android.content.Context;

import app.amplitude.AndroidClient;
import app.inject.LazyValue;

/**
 * Makes the Amplitude client on first use and keeps it.
 */
public final class AmplitudeHolder implements LazyValue<AndroidClient> {
    private final Context context;
    private AndroidClient client;

    public AmplitudeHolder(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    @Override
    public synchronized AndroidClient get() {
        if (client == null) {
            client = new AndroidClient(context);
        }
        return client;
    }
}
