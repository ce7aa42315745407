package persistence;

import encoding.Encoding;
import runtime.TransportContext;

/**
 * Stand-in for datatransport's SQLiteEventStore (not served): the stored events' default encoding,
 * the metadata rows, the cursor functions and the contexts with pending events.
 */
public abstract class EventStore {

    public static final Encoding DEFAULT_ENCODING = new Encoding();

    /** The contexts that still have events to send. */
    public abstract Iterable<TransportContext> loadActiveContexts();

    /** One key/value metadata row of an event. */
    public static final class Metadata {

        public Metadata(String key, String value) {
        }
    }

    /** A step run on a database result. */
    public interface Function<T, U> {

        U apply(T input);
    }
}
