/*
 * Wraps a Retrofit call so that enqueued results reach the caller's callback on callbackExecutor,
 * while the other Call methods go to the delegate.
 */
package http;

import java.io.IOException;
import java.util.concurrent.Executor;

import app.dispatch.DeferredRunnable;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for Retrofit's DefaultCallAdapterFactory (package-private in Retrofit): its call that
 * hands results to the caller's callback on a callback executor.
 */
public final class CallAdapterFactory {

    private CallAdapterFactory() {
    }

    /** Stand-in for ExecutorCallbackCall: runs the delegate call, calls back on the executor. */
    public static final class ExecutorCall<T> implements Call<T> {

        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // Unlike Retrofit, which throws for a null callback here, this stub does no null
            // check.
            delegate.enqueue(new ForwardingCallback<>(this, callback));
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new ExecutorCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        /** The delegate's callback: moves each result onto the callback executor. */
        public static final class ForwardingCallback<T> implements Callback<T> {

            public final ExecutorCall<T> owner;
            private final Callback<T> callback;

            public ForwardingCallback(ExecutorCall<T> owner, Callback<T> callback) {
                this.owner = owner;
                this.callback = callback;
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                owner.callbackExecutor.execute(new DeferredRunnable(this, callback, response, 4));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                owner.callbackExecutor.execute(() -> callback.onFailure(owner, t));
            }
        }
    }
}
