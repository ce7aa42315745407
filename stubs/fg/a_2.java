package fg;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Stand-in for Hilt's GeneratedComponent under its renamed name: the marker of a generated
 * component, which EntryPoints.get casts to an entry point.
 */
public interface a_2 extends GeneratedComponent {
}
