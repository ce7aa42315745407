package ih;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * Stand-in for okhttp3.HttpUrl as the shrunk code reaches it (g = path segments); holds the real
 * URL.
 */
public final class s_2 {
    public final HttpUrl url;
    public final List<String> g;

    s_2(HttpUrl url) {
        this.url = url;
        this.g = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    /**
     * Stand-in for HttpUrl.Builder's parse and build. The system property ip.base.url, when set,
     * replaces the address parsed (for local runs and tests).
     */
    public static final class a_2 {
        private HttpUrl parsed;

        public final a_2 c(s_2 base, String input) {
            String text = System.getProperty("ip.base.url", input);
            parsed = base == null ? HttpUrl.get(text) : base.url.resolve(text);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + text);
            }
            return this;
        }

        public final s_2 a() {
            return new s_2(parsed);
        }
    }
}
