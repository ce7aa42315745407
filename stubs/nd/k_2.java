package nd;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for firebase-database's Validation: a = the characters a key must not hold; b(value)
 * refuses a value with such a key.
 */
public final class k_2 {
    public static final Pattern a = Pattern.compile("[\\[\\]\\.#$]");

    private k_2() {
    }

    /** validateWritableObject(value) */
    public static void b(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (key.contains("/") || a.matcher(key).find()) {
                    throw new fd.c_2("Invalid key: " + key
                            + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                b(entry.getValue());
            }
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) {
                b(child);
            }
        }
    }
}
