package app.core2;

import android.net.Uri;

import app.network.Endpoints;
import app.text.PathUtils;

public final class ObjectUrlBuilder {

    /**
     * Url constructed for the server call
     * <pre>
     *     base uri + "/b/" + bucket + "/o/" + object path (the object part only when a path is present)
     * </pre>
     */
    public final Uri url;

    /**
     * The bucket is appended unencoded. The object path goes in through appendPath, which
     * percent-encodes it as one segment, so a slash becomes %2F.
     */
    public ObjectUrlBuilder(Uri gsUri) {
        Uri baseUri = Endpoints.baseUri;
        String bucket = gsUri.getAuthority();
        final Uri.Builder builder = baseUri.buildUpon().appendPath("b").appendEncodedPath(bucket);
        String path = PathUtils.normalizePath(gsUri.getPath());
        // An empty or root path gives the bucket URL with no "/o/" part.
        if (path.length() > 0 && !"/".equals(path)) {
            builder.appendPath("o").appendPath(path);
        }

        url = builder.build();
    }
}
