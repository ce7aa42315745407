package kd;

import java.util.HashMap;
import java.util.Map;

import sd.b_2;

/**
 * Stand-in for firebase-database's Repo: keeps the whole database in this process as a tree of
 * plain values (maps, lists, strings, numbers, booleans). Operations run at once on the caller's
 * thread; their results reach listeners on the main thread through the Task API.
 */
public final class m_2 {
    private final Map<String, Object> root = new HashMap<>();

    /** scheduleNow(runnable) */
    public final void l(Runnable runnable) {
        runnable.run();
    }

    /** The value at path, or null when nothing is stored there. */
    public final synchronized Object get(i_2 path) {
        Object node = root;
        for (b_2 key : path.keys) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key.a);
        }
        return node;
    }

    /** Replaces the value at path; null removes it. */
    @SuppressWarnings("unchecked")
    public final synchronized void set(i_2 path, Object value) {
        if (path.keys.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) value);
            }
            return;
        }
        Map<String, Object> parent = root;
        for (int i = 0; i < path.keys.size() - 1; i++) {
            String key = path.keys.get(i).a;
            Object child = parent.get(key);
            if (!(child instanceof Map)) {
                if (value == null) {
                    return;
                }
                child = new HashMap<String, Object>();
                parent.put(key, child);
            }
            parent = (Map<String, Object>) child;
        }
        String last = path.keys.get(path.keys.size() - 1).a;
        if (value == null) {
            parent.remove(last);
        } else {
            parent.put(last, value);
        }
    }
}
