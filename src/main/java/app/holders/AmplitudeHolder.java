package app.holders;

import android.content.Context;

import app.amplitude.AndroidClient;

/**
 * Makes the Amplitude client on first use and keeps it.
 */
public final class AmplitudeHolder implements y8.a_2<AndroidClient> {
    private final Context context;
    private AndroidClient client;

    public AmplitudeHolder(Context context) {
        this.context = context;
    }

    @Override
    public synchronized AndroidClient get() {
        if (client == null) {
            client = new AndroidClient(context);
        }
        return client;
    }
}
