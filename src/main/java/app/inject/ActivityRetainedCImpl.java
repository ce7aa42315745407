/*
 * Activity-retained component: it keeps the singleton component and one memoized lifecycle object,
 * and pairs itself with that singleton in every view-model component builder it creates.
 */
package app.inject;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {

    /**
     * Creates a new cg.d_2 on each call; the constructor wraps it in DoubleCheck, so a() returns
     * one and the same object per component.
     */
    public static final class ViewModelStateSupplier<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new cg.d_2();
        }
    }

    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SingletonCImpl singletonCImpl;
    public Provider<ActivityRetainedLifecycle> activityRetainedDependenciesProvider;

    @Override
    public final ActivityRetainedLifecycle a() {
        return this.activityRetainedDependenciesProvider.get();
    }

    @Override
    public final ViewModelComponentBuilderImpl b() {
        return new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        activityRetainedCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedDependenciesProvider = DoubleCheck.provider(new ViewModelStateSupplier<>());
    }
}
