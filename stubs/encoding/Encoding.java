package encoding;

/**
 * Stand-in for datatransport's Encoding (not served): an event payload encoding.
 */
public final class Encoding {
}
