package runtime;

/**
 * Stand-in for datatransport's TransportContext (not served); used as a type only.
 */
public abstract class TransportContext {
}
