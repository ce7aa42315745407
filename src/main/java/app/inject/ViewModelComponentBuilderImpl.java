/*
 * Two build paths share this builder's fixed parents: activity(...) then buildActivity() gives an
 * ActivityCImpl, while savedStateHandle(...) and viewModelLifecycle(...) then build() give a
 * ViewModelCImpl. Setters reject null at once, and each build method throws IllegalStateException
 * when a value it requires was never set.
 */
package app.inject;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Holds both parent components and builds, below them, an activity component or a view-model
 * component.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

	public final SingletonCImpl singletonCImpl;
	public final ActivityRetainedCImpl activityRetainedCImpl;

	public ViewModelComponentBuilderImpl(
			SingletonCImpl singletonCImpl,
			ActivityRetainedCImpl activityRetainedCImpl) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
	}

	/**
	 * Each stays null until its setter runs; setters return this so calls can be chained.
	 */
	public Activity activity;
	public SavedStateHandle savedStateHandle;
	public ViewModelLifecycle viewModelLifecycle;

	public ViewModelComponentBuilderImpl activity(Activity activity) {
		// checkNotNull throws NullPointerException on null, so a bad argument fails here rather
		// than at build time.
		this.activity = Preconditions.checkNotNull(activity);
		return this;
	}

	/**
	 * The activity component of the activity set by activity(Activity).
	 */
	public ActivityCImpl buildActivity() {
		Preconditions.checkBuilderRequirement(this.activity, Activity.class);
		return new ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl);
	}

	@Override
	public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
		this.savedStateHandle = Preconditions.checkNotNull(handle);
		return this;
	}

	@Override
	public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
		this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
		return this;
	}

	/**
	 * A view-model component, built once for each view model Hilt's factory creates.
	 */
	@Override
	public ViewModelCImpl build() {
		// Both values must be set before this call, in either order; a missing one fails on its
		// own check.
		Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
		Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
		return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl);
	}
}
