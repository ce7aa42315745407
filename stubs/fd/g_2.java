package fd;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for FirebaseDatabase (a cloud service, not served): one in-process database per app.
 */
public final class g_2 {
    private static final Map<gc.f, g_2> INSTANCES = new WeakHashMap<>();

    public final kd.m_2 repo = new kd.m_2();

    private g_2() {
    }

    /** getInstance(app) */
    public static synchronized g_2 a(gc.f app) {
        g_2 database = INSTANCES.get(app);
        if (database == null) {
            database = new g_2();
            INSTANCES.put(app, database);
        }
        return database;
    }

    /** getReference(): the root. */
    public final e_2 b() {
        return new e_2(repo, kd.i_2.ROOT);
    }
}
