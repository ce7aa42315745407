/*
 * Builds one AnalyticsLogger per holder on the first get. It passes the logger the context and the
 * three lazy client holders themselves rather than their values, and never calls their get.
 */
package app.holders;

import android.content.Context;

import app.amplitude.AndroidClient;
import app.analytics.AnalyticsLogger;
import app.fbevents.EventsLogger;
import app.inject.LazyValue;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Makes the AnalyticsLogger over the three client holders on first use and keeps it.
 */
public final class AnalyticsLoggerHolder implements LazyValue<AnalyticsLogger> {
    private final Context context;
    /**
     * These are handed over as holders, so no client is built when the logger is built here.
     */
    private final LazyValue<AndroidClient> amplitude;
    private final LazyValue<EventsLogger> fbEventLogger;
    private final LazyValue<FirebaseAnalytics> firebaseAnalytics;
    private AnalyticsLogger logger;

    public AnalyticsLoggerHolder(Context context, LazyValue<AndroidClient> amplitude,
            LazyValue<EventsLogger> fbEventLogger, LazyValue<FirebaseAnalytics> firebaseAnalytics) {
        this.context = context;
        this.amplitude = amplitude;
        this.fbEventLogger = fbEventLogger;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Synchronized so that threads racing on the first call share one logger.
     */
    @Override
    public synchronized AnalyticsLogger get() {
        if (logger == null) {
            logger = new AnalyticsLogger(context, amplitude, fbEventLogger, firebaseAnalytics);
        }
        return logger;
    }
}
