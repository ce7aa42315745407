package xh;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Stand-in for retrofit2.CompletableFutureCallAdapterFactory (package-private in Retrofit). It
 * adapts nothing itself: Retrofit.Builder adds the real one, which does the work.
 */
public final class e_2 extends c_2.a_2 {
    public static final c_2.a_2 a = new e_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
