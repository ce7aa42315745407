package com.mivatia.faceyogaexercises.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import analytics.EventType;

import app.analytics.PurchaseStorage;

import com.google.firebase.auth.FirebaseAuth;
import com.mivatia.faceyogaexercises.quiz.PurchaseRecord;
import com.mivatia.faceyogaexercises.quiz.UserPurchaseDatabase;

import holders.MeasureKitHolder;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rf.b_2;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("face_yoga_prefs", Context.MODE_PRIVATE);
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signInAttachesThePurchaseToTheAccount() {
        PurchaseRecord purchase = new PurchaseRecord();
        purchase.setOrderId("GPA.1");
        purchase.setPurchaseTime(1000L);
        purchase.setProducts(Arrays.asList("one_week"));
        new PurchaseStorage(prefs).savePurchase(purchase);
        FirebaseAuth.getInstance().setAccount("ann@example.com");

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(prefs.getBoolean("key.is_login", false));
        assertTrue(signUpLogged());
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        AtomicReference<Object> stored = new AtomicReference<>();
        UserPurchaseDatabase.restorePurchase(uid, snapshot -> stored.set(snapshot.a.a.getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        Map<?, ?> node = (Map<?, ?>) stored.get();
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
    }

    private static boolean signUpLogged() {
        for (b_2 event : MeasureKitHolder.instance.getLogger().events) {
            if (event.type == EventType.SIGN_UP) {
                return true;
            }
        }
        return false;
    }
}
