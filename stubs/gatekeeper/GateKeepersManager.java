package gatekeeper;

import org.json.JSONObject;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's FetchedAppGateKeepersManager (not served). There is no Graph
 * API here, so a fetch finds no gatekeepers.
 */
public final class GateKeepersManager {

    public static final GateKeepersManager INSTANCE = new GateKeepersManager();

    /** When gatekeepers were last fetched (ms), or null before the first fetch. */
    public static Long lastFetchTime;

    /** Set while a fetch is running. */
    public static final AtomicBoolean isLoading = new AtomicBoolean(false);

    private static final Map<String, JSONObject> gateKeepers = new ConcurrentHashMap<>();
    private static final Queue<Runnable> callbacks = new ConcurrentLinkedQueue<>();

    private GateKeepersManager() {
    }

    /** Asks the server for this app's gatekeepers; without a server the answer is empty. */
    public static JSONObject fetchGateKeepers() {
        return new JSONObject();
    }

    /** Stores the fetched gatekeepers for the application. */
    public static JSONObject parseGateKeepers(String applicationId, JSONObject fetched) {
        gateKeepers.put(applicationId, fetched);
        return fetched;
    }

    /** Runs and removes the callbacks waiting for a fetch. */
    public static void pollCallbacks() {
        Runnable callback;
        while ((callback = callbacks.poll()) != null) {
            callback.run();
        }
    }
}
