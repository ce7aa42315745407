package app.holders;

import android.content.Context;

import app.fbevents.EventsLogger;

/**
 * Makes the Facebook events logger on first use and keeps it.
 */
public final class FacebookLoggerHolder implements y8.a_2<EventsLogger> {
    private final Context context;
    private EventsLogger logger;

    public FacebookLoggerHolder(Context context) {
        this.context = context;
    }

    @Override
    public synchronized EventsLogger get() {
        if (logger == null) {
            logger = new EventsLogger(context);
        }
        return logger;
    }
}
