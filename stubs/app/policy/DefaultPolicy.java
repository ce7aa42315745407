// Stand-in for play-services-basement's DefaultClock as the storage backoff sender holds it; hands
// on to the real DefaultClock.
package app.policy;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class DefaultPolicy implements Clock {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    @Override
    public long currentThreadTimeMillis() {
        return DefaultClock.getInstance().currentThreadTimeMillis();
    }

    @Override
    public long currentTimeMillis() {
        return DefaultClock.getInstance().currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return DefaultClock.getInstance().elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return DefaultClock.getInstance().nanoTime();
    }
}
