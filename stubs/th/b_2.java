package th;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stand-in for okhttp3.logging.HttpLoggingInterceptor as the shrunk code reaches it (level field b
 * as ordinal + 1: 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY); hands each call to the real interceptor.
 */
public final class b_2 implements Interceptor {
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();
    public int b = 1;

    /** The argument stands for the default logger. */
    public b_2(int logger) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        delegate.setLevel(HttpLoggingInterceptor.Level.values()[b - 1]);
        return delegate.intercept(chain);
    }
}
