/*
 * Tests what LoginActivity does when FirebaseAuth has an account and when it has none. Each test
 * starts with a purchase saved through PurchaseStorage. A successful sign-in is expected to finish
 * with RESULT_OK, set the login flag, log a sign-up event and store the account's email and the
 * purchase's order id under the user's node, which readUser reads back through
 * UserPurchaseDatabase. Without an account only an error toast appears and nothing is stored or
 * logged.
 */
package com.mivatia.faceyogaexercises.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.analytics.PurchaseStorage;

import com.google.firebase.auth.FirebaseAuth;
import com.mivatia.faceyogaexercises.quiz.PurchaseRecord;
import com.mivatia.faceyogaexercises.quiz.UserPurchaseDatabase;

import holders.MeasureKitHolder;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The preferences file the app uses, so the purchase saved below is visible to
        // LoginActivity.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("face_yoga_prefs", Context.MODE_PRIVATE);
        PurchaseRecord purchase = new PurchaseRecord();
        purchase.setOrderId("GPA.1");
        purchase.setPurchaseTime(1000L);
        purchase.setProducts(Arrays.asList("one_week"));
        // The order id saved here is the one later expected under the user's node.
        new PurchaseStorage(prefs).savePurchase(purchase);
    }

    @Test
    public void signInAttachesThePurchaseToTheAccount() {
        // An account is set on FirebaseAuth before the activity starts, so its sign-in succeeds.
        FirebaseAuth.getInstance().setAccount("ann@example.com");

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the callbacks the sign-in posts to the main thread; the results checked below
        // appear only after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(prefs.getBoolean("key.is_login", false));
        assertTrue(signUpLogged());
        Map<?, ?> node = (Map<?, ?>) readUser(FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals("ann@example.com", node.get("email"));
        assertEquals("GPA.1", node.get("orderId"));
    }

    @Test
    public void withoutAnAccountOnlyTheErrorToastShows() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Login error", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(prefs.getBoolean("key.is_login", false));
        assertFalse(signUpLogged());
        // An empty uid reads the whole users/ node: the stored purchase was not sent.
        assertNull(readUser(""));
    }

    /** The value at users/<uid>, read through the app's restore path. */
    private static Object readUser(String uid) {
        // An array lets the lambda store the result; the marker stays if the callback never runs,
        // which tells that case apart from a null value.
        Object[] stored = {"not read"};
        UserPurchaseDatabase.restorePurchase(uid, snapshot -> stored[0] = snapshot.a.a.getValue());
        // The restore callback arrives through the main looper, so it is idled before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return stored[0];
    }

    /** Only TaskRunner's sign-up logs an analytics.Event (BaseApp logs plain rf.b_2 events). */
    private static boolean signUpLogged() {
        // Scans every event the logger holds, so a sign-up logged at any point in the test counts.
        return MeasureKitHolder.instance.getLogger().events.stream().anyMatch(e -> e instanceof analytics.Event);
    }
}
