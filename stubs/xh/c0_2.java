package xh;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for retrofit2.Retrofit's package-private constructor and loadServiceMethod: builds the
 * real Retrofit from the same client, base URL and factories.
 */
public final class c0_2 {
    public final Retrofit retrofit;
    /** validateEagerly */
    public boolean f;

    public c0_2(ih.w client, ih.s_2 baseUrl, List converterFactories, List callAdapterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.client).baseUrl(baseUrl.url);
        for (Object factory : converterFactories) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapterFactories) {
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        this.retrofit = builder.build();
    }

    /** Parses the service method up front, as loadServiceMethod does, by validating its interface. */
    public final void b(Method method) {
        retrofit.newBuilder().validateEagerly(true).build().create(method.getDeclaringClass());
    }
}
