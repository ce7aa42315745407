/*
 * Groups a session's Connector and CacheStore with class-wide defaults: DefaultPolicy, a
 * BackoffPolicy and one Random shared by every instance. The Context argument is accepted but not
 * stored.
 */
package app.core2;

import android.content.Context;

import java.util.Random;

import app.backoff.BackoffPolicy;
import app.cache.CacheStore;
import app.connector.Connector;
import app.policy.DefaultPolicy;

public final class SessionConfig {

    public static final DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;

    public static final BackoffPolicy backoffPolicy = new BackoffPolicy(6);

    public static final Random RANDOM;

    static {
        RANDOM = new Random();
    }

    public final Connector connector;

    public final CacheStore cacheStore;

    /**
     * Volatile so a write on one thread is seen by readers on other threads without locking.
     */
    public volatile boolean initialized;

    public SessionConfig(Context context, Connector connector, CacheStore cacheStore) {
        this.connector = connector;
        this.cacheStore = cacheStore;
    }

}
