package kd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sd.b_2;

/**
 * Stand-in for firebase-database's Path: the keys from the root.
 */
public final class i_2 {
    public static final i_2 ROOT = new i_2(Collections.emptyList());

    public final List<b_2> keys;

    private i_2(List<b_2> keys) {
        this.keys = keys;
    }

    /** The path below this one; pathString may hold several keys separated by '/'. */
    public final i_2 child(String pathString) {
        List<b_2> child = new ArrayList<>(keys);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (nd.k_2.a.matcher(key).find()) {
                throw new fd.c_2("Invalid Firebase Database path: " + pathString
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            child.add(new b_2(key));
        }
        return new i_2(Collections.unmodifiableList(child));
    }

    /** getFront(): the first key, or null for the root. */
    public final b_2 y() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    @Override
    public String toString() {
        if (keys.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (b_2 key : keys) {
            builder.append('/').append(key.a);
        }
        return builder.toString();
    }
}
