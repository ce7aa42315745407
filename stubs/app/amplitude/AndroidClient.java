package app.amplitude;

import android.content.Context;

import app.eventcore.EventClient;

/**
 * Stand-in for Amplitude's Android client (com.amplitude.android.Amplitude, not served); see
 * EventClient.
 */
public final class AndroidClient extends EventClient {
    public AndroidClient(Context context) {
    }
}
