// Stand-in for Firebase Storage's Slashes.normalizeSlashes (firebase-storage is not served).
package app.text;

public final class PathUtils {
    /**
     * Drops leading, trailing and doubled slashes; null gives "".
     */
    public static String normalizePath(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
            return path;
        }
        StringBuilder result = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(segment);
            }
        }
        return result.toString();
    }
}
