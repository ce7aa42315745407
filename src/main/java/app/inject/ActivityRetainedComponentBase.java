package app.inject;

/**
 * Aggregates the interfaces the activity-retained component must provide.
 */
public abstract class ActivityRetainedComponentBase implements zf.a_2,
		dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, fg.a_2 {
}
