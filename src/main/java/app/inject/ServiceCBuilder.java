package app.inject;

/**
 * Keeps only the singleton component and has no build step.
 */
public final class ServiceCBuilder {
  public final SingletonCImpl singletonCImpl;

  public ServiceCBuilder(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
