package events;

/**
 * Stand-in for media3's ListenerSet (shrunk name); only its Event type is used, and that is the
 * real media3 ListenerSet.Event, so these events can be queued on a real ListenerSet.
 */
public final class ListenerSet {

    /** One listener call; same single method as media3's ListenerSet.Event. */
    public interface Event<T> extends androidx.media3.common.util.ListenerSet.Event<T> {
    }
}
