package app.eventcore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Stand-in for Amplitude's core client (com.amplitude.core.Amplitude, not served): keeps the
 * device id, the user id and the tracked events instead of sending them.
 */
public class EventClient {
    /** The client's own dispatcher, one background thread, as Amplitude uses. */
    public final CoroutineDispatcher dispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "amplitude");
        thread.setDaemon(true);
        return thread;
    }));
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher);

    public volatile String deviceId;
    public volatile String userId;
    /** Tracked events in order: event type and its properties (may be null). */
    public final List<Pair<String, Map<String, ?>>> events = Collections.synchronizedList(new ArrayList<>());

    public EventClient setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /** Amplitude's track(eventType, eventProperties, options) with the options left out. */
    public static EventClient track(EventClient client, String eventType, Map<String, ?> eventProperties, int mask) {
        client.events.add(new Pair<>(eventType, eventProperties));
        return client;
    }
}
