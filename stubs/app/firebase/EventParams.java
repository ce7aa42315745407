package app.firebase;

import android.os.Bundle;

/**
 * Stand-in for firebase-analytics-ktx's ParametersBuilder (not served): the event parameters.
 */
public final class EventParams {
    public final Bundle bundle = new Bundle();
}
