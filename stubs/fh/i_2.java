package fh;

/**
 * Stand-in for media3's IllegalSeekPositionException (final there), whose arguments the shrinker
 * dropped.
 */
public final class i_2 extends IllegalStateException {
}
