/*
 * Runs purchase and restore through the injected app component on Robolectric, against a
 * BillingClient store the tests prepare: PRODUCT is the one offered item, and a purchase completes
 * only after approveNextPurchase. buy starts the purchase flow and drains the main looper before
 * reading its result; restore signs in a new user, optionally writes a PurchaseRecord to that
 * user's database node, then collects the single QuizState that restorePurchase emits. Results are
 * read back from PurchaseStorage's preferences and stored record.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.mivatia.faceyogaexercises.quiz.PurchaseRecord;
import com.mivatia.faceyogaexercises.quiz.QuizState;
import com.mivatia.faceyogaexercises.quiz.QuizViewModel;
import com.mivatia.faceyogaexercises.quiz.UserPurchaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.analytics.PurchaseStorage;
import app.inject.SingletonCImpl;
import app.inject.ViewModelCImpl;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import dagger.hilt.internal.GeneratedComponentManager;

import javax.inject.Provider;

/** Subscription purchase through InAppBilling, and purchase restore from the user's database node. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    /**
     * One subscription offer with a single pricing phase: 9990000 micros is 9.99 EUR, the price
     * the purchase event must carry, and formattedPrice is what the record keeps as summaPay.
     */
    private static final String PRODUCT = "{\"productId\":\"twelwe_weeks\",\"type\":\"subs\","
            + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer-1\",\"pricingPhases\":[{"
            + "\"priceAmountMicros\":9990000,\"priceCurrencyCode\":\"EUR\",\"formattedPrice\":\"€9.99\"}]}]}";

    private SingletonCImpl component;
    private PurchaseStorage storage;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        component = (SingletonCImpl) ((GeneratedComponentManager<Object>) RuntimeEnvironment.getApplication()).generatedComponent();
        storage = component.purchaseStorageProvider.get().get();
        // A stored country, so creating QuizViewModel asks no IP service.
        storage.preferences.edit().putString("key.country", "DE").commit();
        activity = Robolectric.buildActivity(Activity.class).create().get();
        // Each test starts from a store holding only PRODUCT and no pending approval.
        BillingClient.resetStore();
        BillingClient.offerProduct(new h_2(PRODUCT));
    }

    @After
    public void tearDown() {
        // Clears the store so an approval or product left by one test cannot reach the next.
        BillingClient.resetStore();
    }

    private boolean buy() {
        boolean[] purchased = {false};
        // The callback sets the flag only when the flow reports success; the one-element array
        // lets the lambda write it.
        component.inAppBillingProvider.get().purchase(activity, () -> purchased[0] = true);
        // Runs the work the flow posted to the main thread, so the result is settled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return purchased[0];
    }

    @Test
    public void unpaidPurchaseKeepsNothing() {
        // Without approveNextPurchase the flow does not complete, so neither the flag nor a record
        // is written.
        assertFalse(buy());
        assertFalse(storage.preferences.getBoolean("key.is_has_subscription", false));
        assertNull(storage.getPurchase());
    }

    @Test
    public void completedPurchaseIsSavedMarkedAndLogged() throws Exception {
        // The same time goes into the approved purchase and must come back unchanged in the stored
        // record.
        long time = System.currentTimeMillis();
        BillingClient.approveNextPurchase(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"twelwe_weeks\","
                + "\"purchaseTime\":" + time + ",\"purchaseState\":0,\"purchaseToken\":\"tok\",\"acknowledged\":false}"));
        // The analytics stand-in is one per process: only this purchase's events count.
        List<kotlin.Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        events.clear();
        assertTrue(buy());
        assertTrue(storage.preferences.getBoolean("key.is_has_subscription", false));
        PurchaseRecord record = storage.getPurchase();
        assertEquals("GPA.1", record.orderId);
        assertEquals("tok", record.purchaseToken);
        assertEquals(Long.valueOf(time), record.purchaseTime);
        // summaPay and country do not come from the Purchase: they are the product's formatted
        // price and the country stored in setUp.
        assertEquals("€9.99", record.summaPay);
        assertEquals("DE", record.country);
        assertEquals(Collections.singletonList("twelwe_weeks"), record.products);
        assertEquals(1, events.size());
        assertEquals("purchase", events.get(0).getFirst());
        assertEquals("9.99", events.get(0).getSecond().getString("price"));
        assertEquals("EUR", events.get(0).getSecond().getString("currency"));
        // A second flow without the store's approval is unpaid again, and logs nothing.
        assertFalse(buy());
        assertEquals(1, events.size());
    }

    private QuizState restore(PurchaseRecord written) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // A new account per call, made unique by nanoTime, so each restore reads a node with no
        // earlier record.
        auth.setAccount("user" + System.nanoTime() + "@example.com");
        auth.signIn();
        String uid = auth.getCurrentUser().getUid();
        if (written != null) {
            boolean[] sent = {false};
            UserPurchaseDatabase.sendToDatabase(uid, written, () -> {
                sent[0] = true;
                return null;
            });
            // The database write completes through the main looper, so it is drained before
            // checking that the callback ran.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(sent[0]);
        }
        // Built from the same component as setUp, whose PurchaseStorage the assertions read.
        QuizViewModel viewModel = (QuizViewModel) ((Provider<?>) new ViewModelCImpl(component, null).a()
                .get(QuizViewModel.class.getName())).get();
        List<Object> effects = new ArrayList<>();
        // An unconfined launch with default start runs the collector at once on this thread, so it
        // is already collecting when restorePurchase emits.
        Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, cont) -> viewModel.getEffect().collect((value, c) -> {
                    effects.add(value);
                    return Unit.INSTANCE;
                }, cont));
        viewModel.restorePurchase();
        shadowOf(Looper.getMainLooper()).idle();
        // Stops the collector once the emitted effects have been gathered.
        collector.cancel(null);
        assertEquals(1, effects.size());
        return (QuizState) effects.get(0);
    }

    /**
     * Only product and purchase time vary between cases; summaPay and country stay unset.
     */
    private static PurchaseRecord record(String product, long time) {
        PurchaseRecord record = new PurchaseRecord();
        record.setOrderId("GPA.2");
        record.setPurchaseToken("tok2");
        record.setPurchaseTime(time);
        record.setProducts(Collections.singletonList(product));
        return record;
    }

    @Test
    public void validRecordIsRestored() {
        // A current record restores: the state is Loading, the record is saved locally and the
        // subscription flag is set.
        assertSame(QuizState.Loading.INSTANCE, restore(record("always", 1000L)));
        assertEquals("GPA.2", storage.getPurchase().orderId);
        assertEquals(Long.valueOf(1000L), storage.getPurchase().purchaseTime);
        assertTrue(storage.preferences.getBoolean("key.is_has_subscription", false));
    }

    @Test
    public void expiredRecordFails() {
        // 60 × 24 × 60 × 60 × 1000 = 5,184,000,000 ms, beyond int range, hence the long literal
        // 60L.
        long sixtyDaysAgo = System.currentTimeMillis() - 60L * 24 * 60 * 60 * 1000;
        assertSame(QuizState.Failure.INSTANCE, restore(record("one_week", sixtyDaysAgo)));
    }

    @Test
    public void missingRecordSucceedsWithoutSaving() {
        // With no record on the node the restore still reports Success, and nothing is stored.
        assertSame(QuizState.Success.INSTANCE, restore(null));
        assertNull(storage.getPurchase());
    }
}
