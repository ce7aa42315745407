/*
 * Drives several classes of app.core and app.dispatch directly, each built with an int argument
 * and hand-made inputs, and checks what they leave behind: values passed to a handler, stored
 * sessions, a map filled from a cursor, and the callback that a cancelled Retrofit call receives.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import app.dispatch.DeferredRunnable;
import app.dispatch.TaskDispatcher;

import com.google.zxing.BarcodeFormat;

import http.CallAdapterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** The library-internal task kinds of app/core and app/dispatch. */
@RunWith(RobolectricTestRunner.class)
public class TaskKindsTest {

    /**
     * A single GET endpoint, so Retrofit can build a real Call to wrap in ExecutorCall.
     */
    interface Api {
        @GET("x")
        Call<ResponseBody> get();
    }

    @Test
    public void provideValueWorksOnceThenThrows() {
        List<ce.b_2> handled = new ArrayList<>();
        qc.v_2 slot = new qc.v_2();
        slot.a = handled::add;
        slot.b = qc.v_2.d;
        ce.b_2 provider = new ce.b_2() {
        };
        // Built with 12, TaskRunner must hand the provider to slot.a exactly once, leave it in
        // slot.b and null out slot.a.
        new TaskRunner(12, slot, provider).run();
        assertEquals(List.of(provider), handled);
        assertSame(provider, slot.b);
        assertNull(slot.a);
        // A second run on the same slot throws with the message below and hands nothing more to
        // the handler.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> new TaskRunner(12, slot, provider).run());
        assertEquals("provide() can be called only once.", error.getMessage());
        assertEquals(1, handled.size());
    }

    @Test
    public void upcAIsEncodedAsEan13WithLeadingZero() {
        TaskWrapper wrapper = new TaskWrapper(12);
        // With 12, d accepts an 11-digit UPC_A string and rejects any other format with the
        // message checked below.
        assertNotNull(wrapper.d("01234567890", BarcodeFormat.UPC_A, null));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> wrapper.d("001234567890", BarcodeFormat.EAN_13, null));
        assertEquals("Can only encode UPC-A, but got EAN_13", error.getMessage());
    }

    @Test
    public void sessionsAreKeptPerKey() {
        TaskWrapper sessions = new TaskWrapper(4);
        k7.a_2 first = new k7.a_2();
        k7.a_2 second = new k7.a_2();
        // Without an application context no session can be made, and nothing is stored.
        j7.r_2.applicationContext = null;
        assertNull(sessions.getOrCreateSession(first));
        assertTrue(sessions.getKeys().isEmpty());

        j7.r_2.applicationContext = RuntimeEnvironment.getApplication();
        k7.s_2 session = sessions.getOrCreateSession(first);
        // The same key returns the same session, a different key gets its own, and both keys are
        // kept.
        assertSame(session, sessions.getOrCreateSession(first));
        assertNotSame(session, sessions.getOrCreateSession(second));
        assertEquals(2, sessions.getKeys().size());
    }

    @Test
    public void applyGroupsCursorRowsById() {
        Map<Long, Set<?>> map = new HashMap<>();
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "key", "value"});
        cursor.addRow(new Object[] {1L, "a", "x"});
        cursor.addRow(new Object[] {2L, "b", "y"});
        cursor.addRow(new Object[] {1L, "c", "z"});
        // Rows with id 1 form one set of two entries and id 2 a set of one, while apply itself
        // returns null.
        assertNull(new TaskDispatcher(map, 0).apply(cursor));
        assertEquals(2, map.size());
        assertEquals(2, map.get(1L).size());
        assertEquals(1, map.get(2L).size());
    }

    @Test
    public void cancelledCallReportsCanceledEvenWithResponse() {
        Call<ResponseBody> delegate = new Retrofit.Builder().baseUrl("http://localhost/").build()
                .create(Api.class).get();
        // Runnable::run delivers callbacks inline on this thread, so their results are in calls
        // when run returns.
        CallAdapterFactory.ExecutorCall<ResponseBody> call = new CallAdapterFactory.ExecutorCall<>(Runnable::run, delegate);
        List<Object> calls = new ArrayList<>();
        Callback<ResponseBody> callback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                calls.add(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                calls.add(c);
                calls.add(t);
            }
        };
        // Cancelling before the response is delivered makes the forwarding callback report
        // onFailure with a Canceled IOException instead of onResponse.
        call.cancel();
        new DeferredRunnable(new CallAdapterFactory.ExecutorCall.ForwardingCallback<>(call, callback), callback,
                Response.success(ResponseBody.create("ok", null)), 4).run();
        assertSame(call, calls.get(0));
        assertTrue(calls.get(1) instanceof IOException);
        assertEquals("Canceled", ((IOException) calls.get(1)).getMessage());
    }
}
