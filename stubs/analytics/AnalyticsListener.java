package analytics;

/**
 * Stand-in for media3's AnalyticsListener under its shrunk name, with the argument-less calls the
 * app.dispatch invokers make.
 */
public interface AnalyticsListener {

    void onIdle();

    void onReset();

    void onReleased();
}
