package app.holders;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.inject.LazyValue;

/**
 * Gets Firebase Analytics for the default Firebase app on first use and keeps it.
 */
public final class FirebaseAnalyticsHolder implements LazyValue<FirebaseAnalytics> {
    private FirebaseAnalytics analytics;

    @Override
    public synchronized FirebaseAnalytics get() {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(gc.f.d().a);
        }
        return analytics;
    }
}
