package app.holders;

import android.content.Context;

import app.fbevents.EventsLogger;
import app.inject.LazyValue;

/**
 * Makes the Facebook events logger on first use and keeps it.
 */
public final class FacebookLoggerHolder implements LazyValue<EventsLogger> {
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
