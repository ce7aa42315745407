/*
 * Adapts the builder that b() gives into Hilt's ActivityComponentBuilder: activity() passes the
 * activity on, and build() calls buildActivity().
 */
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.inject.ViewModelComponentBuilderImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Stand-in for ActivityComponentManager under its renamed name; only its entry point is used.
 */
public final class a_2 {

    /**
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, whose b() is the merged
     * activity-component builder.
     */
    public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        ViewModelComponentBuilderImpl b();

        @Override
        default ActivityComponentBuilder activityComponentBuilder() {
            ViewModelComponentBuilderImpl builder = b();
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    builder.activity(activity);
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return builder.buildActivity();
                }
            };
        }
    }
}
