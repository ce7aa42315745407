// Stand-in for play-services-basement's DefaultClock as the storage backoff sender holds it.
package app.policy;

public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
