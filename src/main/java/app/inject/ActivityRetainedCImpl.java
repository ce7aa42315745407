package app.inject;

public final class ActivityRetainedCImpl extends ActivityRetainedComponentBase {

    public static final class ViewModelStateSupplier<T> implements hg.a_2<T> {
        @Override
        public final T get() {
            // Each get() creates a new instance.
            return (T) new cg.d_2();
        }
    }

    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SingletonCImpl singletonCImpl;
    public hg.a_2<yf.a_2> activityRetainedDependenciesProvider;

    @Override
    public final yf.a_2 a() {
        return this.activityRetainedDependenciesProvider.get();
    }

    @Override
    public final ViewModelComponentBuilderImpl b() {
        // Every call returns a new builder that shares this component and its singleton parent.
        return new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        // Keeps a self-reference so that b() can pass this component on.
        activityRetainedCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedDependenciesProvider = gg.a_2.a(new ViewModelStateSupplier<>());
    }
}
