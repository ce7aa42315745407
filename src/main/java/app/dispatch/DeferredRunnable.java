/*
 * Bundles up to three untyped arguments with a kind code, so one Runnable type can carry several
 * unrelated deferred callbacks. These are source and DRM listener notifications, native login
 * completion, a storage listener hand-off, and delivery of a network call result. run() casts the
 * fields to the types its kind expects, and any kind outside 0 to 3 takes the final call-result
 * branch. Each kind must be paired with matching argument types, or run() throws
 * ClassCastException.
 */
package app.dispatch;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.r_2;

import java.io.IOException;

import core.RequestError;
import core.SdkException;
import core.ServiceException;
import drm.DrmEventListener;
import http.CallAdapterFactory;
import retrofit2.Callback;
import retrofit2.Response;
import login.LoginClient;
import login.NativeLoginHandler;
import a3.u_2;
import androidx.media3.exoplayer.source.MediaLoadData;
import source.SourceEventListener;

public final class DeferredRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                d1_2.a_2 forwarder = (d1_2.a_2) first;
                Pair pair = (Pair) second;
                MediaLoadData loadData = (MediaLoadData) third;
                SourceEventListener listener = forwarder.this$0.h;
                int index = ((Integer) pair.first).intValue();
                u_2.b_2 requestResult = (u_2.b_2) pair.second;
                // getClass() on the id works as a null check. It throws NullPointerException
                // before the listener is reached if pair.second is null.
                requestResult.getClass();
                listener.onDownstreamFormatChanged(index, requestResult, loadData);
                break;
            case 1:
                DrmEventListener.Dispatcher dispatcher = (DrmEventListener.Dispatcher) first;
                ((DrmEventListener) second).onSessionManagerError(dispatcher.windowIndex, dispatcher.periodId, (Exception) third);
                break;
            case 2:
                NativeLoginHandler handler = (NativeLoginHandler) first;
                LoginClient.Request request = (LoginClient.Request) second;
                Bundle bundle = (Bundle) third;
                try {
                    // Validation must come before completion. A ServiceException or SdkException
                    // thrown by validateResponse skips completeLogin, and the error is reported
                    // instead.
                    handler.validateResponse(bundle, request);
                    handler.completeLogin(bundle, request);
                } catch (ServiceException e) {
                    RequestError error = e.requestError;
                    // A service error forwards its type, message and code, with the numeric code
                    // turned into text by String.valueOf. The generic SdkException path passes
                    // only the message, with null type and code.
                    handler.handleError(request, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
                } catch (SdkException e2) {
                    handler.handleError(request, null, e2.getMessage(), null);
                }
                break;
            case 3:
                r_2 storageTask = (r_2) first;
                StorageTask.ProvideError storageListener = (StorageTask.ProvideError) third;
                // second is handed on without a cast, and only the listener is typed here.
                storageTask.e.b(second, storageListener);
                break;
            default:
                CallAdapterFactory.ExecutorCall.ForwardingCallback forwardingCallback = (CallAdapterFactory.ExecutorCall.ForwardingCallback) first;
                Callback callback = (Callback) second;
                Response response = (Response) third;
                CallAdapterFactory.ExecutorCall call = forwardingCallback.owner;
                // Cancellation is checked when this runs, not when the response arrived. A call
                // canceled in between therefore reports an IOException("Canceled") instead of the
                // response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
        }
    }
}
