package zf;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Stand-in for Hilt's ActivityRetainedComponent marker under its renamed name.
 */
public interface a_2 extends ActivityRetainedComponent {
}
