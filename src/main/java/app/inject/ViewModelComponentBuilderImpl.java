package app.inject;

/**
 * Holds both parent components and builds nothing by itself.
 */
public final class ViewModelComponentBuilderImpl implements bg.a_2 {

	public final SingletonCImpl singletonCImpl;
	public final ActivityRetainedCImpl activityRetainedCImpl;

	public ViewModelComponentBuilderImpl(
			SingletonCImpl singletonCImpl,
			ActivityRetainedCImpl activityRetainedCImpl) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
	}
}
