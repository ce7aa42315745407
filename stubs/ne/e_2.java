package ne;

import android.net.Uri;

import app.text.PathUtils;

import java.io.UnsupportedEncodingException;

/**
 * Stand-in for firebase-storage's internal Util (shrunk name): c is normalize for gs:// uris.
 */
public final class e_2 {

    /** normalize: "gs://bucket/path" with its slashes tidied and the path encoded. */
    public static Uri c(String s) throws UnsupportedEncodingException {
        if (s == null || !s.toLowerCase().startsWith("gs://")) {
            throw new IllegalArgumentException("The storage Uri must start with gs://");
        }
        String path = PathUtils.normalizePath(s.substring(5));
        return Uri.parse("gs://" + Uri.encode(path, "/"));
    }
}
