package kd;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-database's ValidationPath: g(value) refuses a write deeper than 32 levels.
 */
public final class u0_2 {
    private static final int MAX_DEPTH = 32;
    private final i_2 path;

    public u0_2(i_2 path) {
        this.path = path;
    }

    /** validateWithObject(value) */
    public final void g(Object value) {
        // Only the depth is checked; the real ValidationPath also refuses a key path longer than
        // 768 bytes.
        if (path.keys.size() + depth(od.a_2.f(value)) > MAX_DEPTH) {
            throw new fd.c_2("Path specified exceeds the maximum depth that can be written (32) or object contains a cycle " + path);
        }
    }

    private static int depth(Object value) {
        int max = 0;
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                max = Math.max(max, 1 + depth(child));
            }
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) {
                max = Math.max(max, 1 + depth(child));
            }
        }
        return max;
    }
}
