package source;

/**
 * Stand-in for a shrunk media3 source type whose callback app.dispatch.TaskDispatcher implements.
 * Nothing calls it, so the callback declares no method.
 */
public final class LoadEvents {

    /** Callback with no call site (origin unknown). */
    public interface Callback {
    }
}
