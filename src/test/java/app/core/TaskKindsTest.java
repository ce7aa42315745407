package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.EAN13Writer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskKindsTest {

    @Test
    public void provideValueWorksOnceThenThrows() {
        List<ce.b_2> handled = new ArrayList<>();
        qc.v_2 slot = new qc.v_2(handled::add);
        ce.b_2 provider = new ce.b_2() {
        };
        new TaskRunner(12, slot, provider).run();
        assertEquals(1, handled.size());
        assertSame(provider, handled.get(0));
        assertSame(provider, slot.b);
        assertNull(slot.a);
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> new TaskRunner(12, slot, provider).run());
        assertEquals("provide() can be called only once.", error.getMessage());
        assertEquals(1, handled.size());
    }

    @Test
    public void upcAIsEncodedAsEan13WithLeadingZero() {
        TaskWrapper writer = new TaskWrapper(12);
        af.b_2 upc = writer.d("01234567890", ye.a_2.UPC_A, null);
        assertEquals(new EAN13Writer().encode("001234567890", BarcodeFormat.EAN_13, 0, 0), upc.matrix);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> writer.d("001234567890", ye.a_2.EAN_13, null));
        assertEquals("Can only encode UPC-A, but got EAN_13", error.getMessage());
    }

    @Test
    public void sessionsAreKeptPerKeyAndCounted() {
        TaskWrapper sessions = new TaskWrapper(4);
        k7.a_2 first = new k7.a_2();
        k7.a_2 second = new k7.a_2();
        // Without an application context no session can be made, and nothing is stored.
        j7.r_2.applicationContext = null;
        assertNull(sessions.getOrCreateSession(first));
        assertTrue(sessions.getKeys().isEmpty());

        j7.r_2.applicationContext = RuntimeEnvironment.getApplication();
        k7.s_2 session = sessions.getOrCreateSession(first);
        assertSame(session, sessions.getOrCreateSession(first));
        assertSame(session, sessions.getSession(first));
        k7.s_2 other = sessions.getOrCreateSession(second);
        assertNotSame(session, other);
        assertEquals(2, sessions.getKeys().size());

        session.a(new k7.d_2());
        session.a(new k7.d_2());
        other.a(new k7.d_2());
        assertEquals(3, sessions.getTotalCount());
    }
}
