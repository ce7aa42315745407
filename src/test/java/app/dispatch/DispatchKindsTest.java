package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import http.CallAdapterFactory;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import persistence.EventStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class DispatchKindsTest {

    interface Api {
        @GET("x")
        Call<ResponseBody> get();
    }

    /** Records what the dispatched callback received. */
    static final class RecordingCallback implements Callback<ResponseBody> {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            calls.add(call);
            calls.add(response);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            calls.add(call);
            calls.add(t);
        }
    }

    @Test
    public void applyGroupsCursorRowsById() {
        Map<Long, Set<EventStore.Metadata>> map = new HashMap<>();
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "key", "value"});
        cursor.addRow(new Object[] {1L, "a", "x"});
        cursor.addRow(new Object[] {2L, "b", "y"});
        cursor.addRow(new Object[] {1L, "c", "z"});
        assertNull(new TaskDispatcher(map, 0).apply(cursor));
        assertEquals(2, map.size());
        Set<String> keysOfOne = new HashSet<>();
        for (EventStore.Metadata metadata : map.get(1L)) {
            keysOfOne.add(metadata.key + "=" + metadata.value);
        }
        assertEquals(Set.of("a=x", "c=z"), keysOfOne);
        assertEquals("b", map.get(2L).iterator().next().key);
        // An empty cursor leaves the map as it was.
        new TaskDispatcher(map, 0).apply(new MatrixCursor(new String[] {"id", "key", "value"}));
        assertEquals(2, map.size());
    }

    @Test
    public void cancelledCallReportsCanceledEvenWithResponse() {
        Call<ResponseBody> delegate = new Retrofit.Builder().baseUrl("http://localhost/").build()
                .create(Api.class).get();
        CallAdapterFactory.ExecutorCall<ResponseBody> call = new CallAdapterFactory.ExecutorCall<>(Runnable::run, delegate);
        RecordingCallback callback = new RecordingCallback();
        Response<ResponseBody> response = Response.success(ResponseBody.create("ok", null));
        CallAdapterFactory.ExecutorCall.ForwardingCallback<ResponseBody> forwarding =
                new CallAdapterFactory.ExecutorCall.ForwardingCallback<>(call, callback);

        forwarding.onResponse(delegate, response);
        assertSame(call, callback.calls.get(0));
        assertSame(response, callback.calls.get(1));

        callback.calls.clear();
        call.cancel();
        new DeferredRunnable(forwarding, callback, response, 4).run();
        assertSame(call, callback.calls.get(0));
        assertTrue(callback.calls.get(1) instanceof IOException);
        assertEquals("Canceled", ((IOException) callback.calls.get(1)).getMessage());
    }
}
