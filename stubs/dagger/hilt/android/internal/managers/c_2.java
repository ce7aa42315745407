package dagger.hilt.android.internal.managers;

import app.inject.ServiceCBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;


/**
 * Stand-in for ActivityRetainedComponentManager under its renamed name; only its entry points
 * are used.
 */
public final class c_2 {

    /** ActivityRetainedComponentBuilderEntryPoint, whose c() is the retained-component builder. */
    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
        ServiceCBuilder c();

        @Override
        default ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return c()::build;
        }
    }

    /**
     * ActivityRetainedLifecycleEntryPoint, whose a() is the lifecycle; Hilt dispatches the real
     * lifecycle that cg.d_2 holds.
     */
    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle a();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return ((cg.d_2) a()).impl;
        }
    }
}
