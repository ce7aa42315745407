package app.fbevents;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Pair;

/**
 * Stand-in for Facebook's AppEventsLoggerImpl (facebook-core internals): keeps the logged events
 * and purchases instead of sending them.
 */
public final class EventsLoggerImpl {
    public static final String TAG = "AppEventsLoggerImpl";
    public static final Companion Companion = new Companion();
    /** Background executor of the SDK; created on demand by Companion.initializeExecutor(). */
    public static volatile Executor analyticsExecutor;

    /** Logged events in order: name and parameters (null when none were given). */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());

    /** Logged purchases in order: amount and currency. */
    public final List<Pair<BigDecimal, Currency>> purchases = Collections.synchronizedList(new ArrayList<>());

    /** Logs one event (AppEventsLoggerImpl.logEvent(name, parameters), arguments swapped). */
    public final void a(Bundle parameters, String eventName) {
        events.add(new Pair<>(eventName, parameters));
    }

    public final void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean implicitlyLogged) {
        if (purchaseAmount == null || currency == null) {
            return;
        }
        purchases.add(new Pair<>(purchaseAmount, currency));
    }

    public static final class Companion {
        public final void initializeExecutor() {
            synchronized (EventsLoggerImpl.class) {
                if (analyticsExecutor == null) {
                    analyticsExecutor = Executors.newSingleThreadExecutor(r -> {
                        Thread thread = new Thread(r, "app-events");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
        }
    }
}
