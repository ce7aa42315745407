package xh;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import http.CallAdapterFactory;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Stand-in for retrofit2.DefaultCallAdapterFactory (package-private in Retrofit): adapts Call<T>
 * so that each call calls back on the callback executor (http.CallAdapterFactory.ExecutorCall).
 */
public final class h_2 extends c_2.a_2 {
    public final Executor callbackExecutor;

    public h_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<?> adapt(Call<Object> call) {
                // Always wraps the call, unlike Retrofit, which returns the call unwrapped when
                // the method carries @SkipCallbackExecutor or no callback executor is set.
                return new CallAdapterFactory.ExecutorCall<>(callbackExecutor, call);
            }
        };
    }
}
