package concurrent;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for firebase-common's DelegatingScheduledExecutorService (not served): the executor
 * its scheduled jobs run on.
 */
public final class DelegatingExecutor {

    public ExecutorService delegate;
}
