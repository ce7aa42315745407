package ih;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttp3.OkHttpClient built from its builder's fields; holds the real client.
 */
public final class w {
    public final OkHttpClient client;

    public w(a_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        for (Object interceptor : builder.c) {
            real.addInterceptor((Interceptor) interceptor);
        }
        this.client = real.build();
    }

    /** Stand-in for OkHttpClient.Builder; c is the interceptor list. */
    public static final class a_2 {
        public final List c = new ArrayList();
    }
}
