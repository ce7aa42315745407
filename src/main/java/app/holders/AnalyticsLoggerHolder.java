package app.holders;

import android.content.Context;

import app.amplitude.AndroidClient;
import app.analytics.AnalyticsLogger;
import app.fbevents.EventsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Makes the AnalyticsLogger over the three client holders on first use and keeps it.
 */
public final class AnalyticsLoggerHolder implements y8.a_2<AnalyticsLogger> {
    private final Context context;
    private final y8.a_2<AndroidClient> amplitude;
    private final y8.a_2<EventsLogger> fbEventLogger;
    private final y8.a_2<FirebaseAnalytics> firebaseAnalytics;
    private AnalyticsLogger logger;

    public AnalyticsLoggerHolder(Context context, y8.a_2<AndroidClient> amplitude,
            y8.a_2<EventsLogger> fbEventLogger, y8.a_2<FirebaseAnalytics> firebaseAnalytics) {
        this.context = context;
        this.amplitude = amplitude;
        this.fbEventLogger = fbEventLogger;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public synchronized AnalyticsLogger get() {
        if (logger == null) {
            logger = new AnalyticsLogger(context, amplitude, fbEventLogger, firebaseAnalytics);
        }
        return logger;
    }
}
