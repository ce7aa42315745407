package gatekeeper;

import org.json.JSONObject;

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

    private GateKeepersManager() {
    }

    /** Asks the server for this app's gatekeepers; without a server the answer is empty. */
    public static JSONObject fetchGateKeepers() {
        return new JSONObject();
    }

    /** Parses the fetched gatekeepers for the application; nothing here reads them back. */
    public static JSONObject parseGateKeepers(String applicationId, JSONObject fetched) {
        return fetched;
    }

    /** Runs the callbacks waiting for a fetch; nothing here registers one. */
    public static void pollCallbacks() {
    }
}
