package xh;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Stand-in for retrofit2.DefaultCallAdapterFactory (package-private in Retrofit). It adapts
 * nothing itself: Retrofit.Builder adds the real one after it, which does the work.
 */
public final class h_2 extends c_2.a_2 {
    public final Executor callbackExecutor;

    public h_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
