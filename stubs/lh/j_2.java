// Stand-in for OkHttp's RealConnectionPool under its shrunk name; holds a real pool with OkHttp's
// default limits (5 idle connections kept 5 units of the given time).
package lh;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public final class j_2 {
    public final ConnectionPool pool;

    public j_2(TimeUnit timeUnit) {
        this.pool = new ConnectionPool(5, 5L, timeUnit);
    }
}
