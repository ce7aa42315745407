/*
 * Builds an AnalyticsLogger over client objects that record what they receive, then reads those
 * records: the device id taken from the Android id setting, the signed-in user's id, and purchase
 * and plain events. The identity tests poll with waitFor because the ids may be written after the
 * constructor returns, while events are checked right after the logging call.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.amplitude.AndroidClient;
import app.fbevents.EventsLogger;
import app.fbevents.UserIdStore;
import kotlin.Pair;

/** AnalyticsLogger identifies the device and user and logs events and purchases to three clients. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {
    private Context context;
    private AndroidClient amplitude;
    private EventsLogger facebook;
    private FirebaseAnalytics firebase;

    @Before
    public void setUp() {
        // amplitude and facebook are new for each test, so their event lists start empty; the
        // firebase object comes from getInstance.
        context = RuntimeEnvironment.getApplication();
        amplitude = new AndroidClient(context);
        facebook = new EventsLogger(context);
        firebase = FirebaseAnalytics.getInstance(context);
    }

    /** Built with the same arguments the app's AnalyticsLoggerHolder passes. */
    private AnalyticsLogger newLogger() {
        // The suppliers read the fields only when called, so they return the clients made in
        // setUp.
        return new AnalyticsLogger(context, () -> amplitude, () -> facebook, () -> firebase);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 polls 10 ms apart, about five seconds, then one last check so a timeout fails
        // the assertion.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void deviceIdIsTheHashOfAndroidId() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), "android_id", "abc");
        newLogger();
        waitFor(() -> amplitude.deviceId != null);
        // "abc".hashCode() is 97·31² + 98·31 + 99 = 96354, written in decimal.
        assertEquals("96354", amplitude.deviceId);
    }

    @Test
    public void nullAndroidIdGivesARandomDeviceId() throws Exception {
        // The setting holds the text "null", which must not be hashed like a real id; a random id
        // is expected instead.
        Settings.Secure.putString(context.getContentResolver(), "android_id", "null");
        newLogger();
        waitFor(() -> amplitude.deviceId != null);
        String first = amplitude.deviceId;
        assertNotEquals(String.valueOf("null".hashCode()), first);
        // Clearing the field makes the next waitFor wait for the second logger's own write.
        amplitude.deviceId = null;
        newLogger();
        waitFor(() -> amplitude.deviceId != null);
        assertNotEquals(first, amplitude.deviceId);
        // Throws NumberFormatException, failing the test, unless the random id is a decimal int.
        Integer.parseInt(amplitude.deviceId);
    }

    @Test
    public void signedInUserReachesTheThreeClients() throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.setAccount("someone@example.com");
        auth.signIn();
        String uid = auth.getCurrentUser().getUid();
        newLogger();
        // Each of the three clients must get the signed-in uid; the facebook side keeps it in
        // UserIdStore's static field.
        waitFor(() -> uid.equals(amplitude.userId));
        waitFor(() -> uid.equals(UserIdStore.userId));
        waitFor(() -> uid.equals(firebase.userId));
    }

    @Test
    public void purchaseIsLoggedToTheThreeClients() {
        AnalyticsLogger logger = newLogger();
        // 1E+1 has unscaled value 1 and scale -1, so it is worth 10.
        logger.createPurchaseEvent(new BigDecimal("1E+1"), Currency.getInstance("EUR"));
        Pair<BigDecimal, Currency> purchase = facebook.impl.purchases.get(0);
        // BigDecimal.equals also compares scale, so facebook must receive the value in its
        // original 1E+1 form.
        assertEquals(new BigDecimal("1E+1"), purchase.getFirst());
        assertEquals("EUR", purchase.getSecond().getCurrencyCode());
        Pair<String, Map<String, ?>> tracked = amplitude.events.get(0);
        assertEquals("purchase", tracked.getFirst());
        // amplitude and firebase get the plain string "10", where BigDecimal.toString would give
        // "1E+1".
        assertEquals("10", tracked.getSecond().get("price"));
        assertEquals("EUR", tracked.getSecond().get("currency"));
        List<Pair<String, Bundle>> events = firebase.events;
        // The last firebase event is read, since that list may hold events logged before this
        // test.
        Pair<String, Bundle> logged = events.get(events.size() - 1);
        assertEquals("purchase", logged.getFirst());
        assertEquals("10", logged.getSecond().getString("price"));
        assertEquals("EUR", logged.getSecond().getString("currency"));
    }

    @Test
    public void logEventPassesEventAndProperties() {
        newLogger().logEvent("push_open", Collections.singletonMap("k", "v"));
        assertEquals("push_open", amplitude.events.get(0).getFirst());
        assertEquals(Collections.singletonMap("k", "v"), amplitude.events.get(0).getSecond());
    }
}
