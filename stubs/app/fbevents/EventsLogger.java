package app.fbevents;

import android.content.Context;

/**
 * Stand-in for Facebook's AppEventsLogger (facebook-core): the logger whose work is done by impl.
 */
public final class EventsLogger {
    public final EventsLoggerImpl impl;

    public EventsLogger(Context context) {
        this.impl = new EventsLoggerImpl();
    }
}
