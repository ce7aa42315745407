package app.inject;

/**
 * Builds the activity-retained component under the singleton component it keeps.
 */
public final class ServiceCBuilder {
  public final SingletonCImpl singletonCImpl;

  public ServiceCBuilder(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  /**
   * Each call builds a new component; Hilt keeps one per activity in a retained view model.
   */
  public ActivityRetainedCImpl build() {
    return new ActivityRetainedCImpl(this.singletonCImpl);
  }
}
