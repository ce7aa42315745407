// Stand-in for OkHttp's RealConnectionPool under its shrunk name; nothing uses the pool.
package lh;

import java.util.concurrent.TimeUnit;

public final class j_2 {
    public j_2(TimeUnit timeUnit) {
    }
}
