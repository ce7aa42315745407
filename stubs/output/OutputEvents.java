package output;

/**
 * Stand-in for a shrunk library type whose callback app.dispatch.TaskDispatcher implements.
 * Nothing calls it, so the callback declares no method.
 */
public final class OutputEvents {

    /** Callback with no call site (origin unknown). */
    public interface Callback {
    }
}
