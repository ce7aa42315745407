/*
 * Carries one of six deferred tasks in a single Runnable type, selected by kind, and casts up to
 * three untyped arguments inside run(). The tasks forward an upstream-discarded event, refresh a
 * cached gatekeeper configuration, finish a web login, re-post a runnable on a delegate executor,
 * chain a Task-producing callable into a TaskCompletionSource, or hand a value to a storage
 * listener. Every kind outside 0 to 4 takes the storage branch.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.r_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import concurrent.DelegatingExecutor;
import rc.h_2;
import core.SdkException;
import crashlytics.TaskUtils;
import drm.TaskRunnable;
import gatekeeper.GateKeepersManager;
import login.LoginClient;
import login.WebLoginHandler;
import a3.u_2;
import androidx.media3.exoplayer.source.MediaLoadData;
import source.SourceEventListener;

public final class MultiRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiRunnable(Object first, Object second, Object third, int kind) {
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
                listener.onUpstreamDiscarded((Integer) pair.first, (u_2.b_2) pair.second, loadData);
                break;
            case 1:
                String applicationId = (String) first;
                Context context = (Context) second;
                String gateKeepersKey = (String) third;
                GateKeepersManager manager = GateKeepersManager.INSTANCE;
                JSONObject gateKeepers = GateKeepersManager.fetchGateKeepers();
                // An empty JSON result leaves the parsed state, the stored preference and
                // lastFetchTime untouched. Callbacks are still polled and the loading flag is
                // still cleared.
                if (gateKeepers.length() != 0) {
                    GateKeepersManager.parseGateKeepers(applicationId, gateKeepers);
                    // The fetched object is stored as text under the caller's key using apply(),
                    // which writes to disk asynchronously.
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(gateKeepersKey, gateKeepers.toString()).apply();
                    GateKeepersManager.lastFetchTime = System.currentTimeMillis();
                }
                GateKeepersManager.pollCallbacks();
                // isLoading is reset after the callbacks are polled, whether or not the fetch
                // returned anything.
                GateKeepersManager.isLoading.set(false);
                break;
            case 2:
                WebLoginHandler handler = (WebLoginHandler) first;
                LoginClient.Request request = (LoginClient.Request) second;
                Bundle bundle = (Bundle) third;
                try {
                    handler.validateResponse(bundle, request);
                    // Success passes the bundle with a null exception. A validation failure passes
                    // a null bundle with the SdkException, so onComplete receives exactly one of
                    // the two.
                    handler.onComplete(request, bundle, null);
                    return;
                } catch (SdkException e) {
                    handler.onComplete(request, null, e);
                    return;
                }
            case 3:
                DelegatingExecutor delegatingExecutor = (DelegatingExecutor) first;
                // The runnable and its h_2.b_2 value are wrapped together in a TaskRunnable and
                // executed on the delegate executor, not on the current thread.
                TaskRunnable taskRunnable = new TaskRunnable(6, (Runnable) second, (h_2.b_2) third);
                Executor executor = delegatingExecutor.delegate;
                executor.execute(taskRunnable);
                break;
            case 4:
                Callable callable = (Callable) first;
                Executor continuationExecutor = (Executor) second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                ExecutorService executorService = TaskUtils.EXECUTOR;
                // call() must return a Task. Its outcome is copied into taskCompletionSource by a
                // TaskDispatcher of kind 12, whose then() takes the copy-result branch, running on
                // the given executor.
                try {
                    ((Task) callable.call()).continueWith(continuationExecutor, new TaskDispatcher(taskCompletionSource, 12));
                    break;
                } catch (Exception e2) {
                    // This is reached if call() throws, returns a non-Task, which causes a
                    // ClassCastException, or returns null, which makes continueWith throw. In each
                    // case the exception is set on the completion source.
                    taskCompletionSource.setException(e2);
                    break;
                }
            default:
                r_2 storageTask = (r_2) first;
                StorageTask.ProvideError storageListener = (StorageTask.ProvideError) third;
                storageTask.e.b(second, storageListener);
                break;
        }
    }
}
