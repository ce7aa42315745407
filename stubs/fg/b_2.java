package fg;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for Hilt's GeneratedComponentManager under its renamed name: an application, activity
 * or receiver host that hands out its generated component.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
}
