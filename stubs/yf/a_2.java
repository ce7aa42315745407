package yf;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Stand-in for Hilt's ActivityRetainedLifecycle under its renamed name.
 */
public interface a_2 extends ActivityRetainedLifecycle {
}
