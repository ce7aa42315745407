/*
 * Robolectric tests drive the quiz activity page by page and check three things: what it writes to
 * shared preferences, which analytics events it records, and where it sends the user after the
 * last page. Each test seeds preferences in setUp, builds the activity, and then polls with
 * waitFor. waitFor idles the main looper until a condition holds, because progress changes off the
 * main thread and only shows up later. shownPage works out the visible page number from the quiz
 * container's first child, and logged scans the event list held by the view model's logger
 * manager. The purchase test resets the static billing store at its start and end.
 */
package com.mivatia.faceyogaexercises.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.amplitude.AndroidClient;
import app.fbevents.EventsLogger;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.h_2;
import com.google.firebase.auth.FirebaseAuth;
import com.mivatia.faceyogaexercises.MainActivity;
import com.mivatia.faceyogaexercises.login.LoginActivity;

import face.yoga.premium.R;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /** Items per single-choice page. */
    private static final int[] ITEMS = {0, 0, 0, 3, 5, 0, 0, 4, 3, 3, 3, 6, 6};

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The tests read key.quiz_progress and key.is_quiz_passed back from this file, and commit
        // writes synchronously, so the seeded values are in place before each activity is built.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("face_yoga_prefs", Context.MODE_PRIVATE);
        // A stored country keeps the view model from looking it up over the network.
        prefs.edit().putString("key.country", "US").commit();
    }

    @Test
    public void answeringEveryPageWalksToTheSubscriptionPage() {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // Pages 1 to 12 are answered; the next tap on page 12 leads to page 13, the subscription
        // page, which is checked after the loop.
        for (int page = 1; page <= 12; page++) {
            // An effectively final copy, so the lambda can capture it.
            int shown = page;
            waitFor(() -> shownPage(activity) == shown);
            // The stored progress already equals the page on screen.
            assertEquals(page, prefs.getInt("key.quiz_progress", 0));
            View next = activity.findViewById(R.id.next_button);
            // Page 2, the one with tab dots, needs three next taps in all to reach page 3: these
            // two plus the tap after the branches.
            if (page == 2) {
                next.performClick();
                next.performClick();
            } else if (page == 5) {
                EditText name = activity.findViewById(R.id.enter_name);
                assertFalse(next.isEnabled());
                name.setText("Ann");
                assertTrue(next.isEnabled());
            } else if (ITEMS[page] > 0) {
                assertFalse(next.isEnabled());
                // Each tap marks the tapped answer only and enables next.
                for (int item = 1; item <= ITEMS[page]; item++) {
                    itemView(activity, item).performClick();
                    // Checks single selection: after tapping item 2 on page 3, only item 2 is
                    // selected and items 1 and 3 are not.
                    for (int other = 1; other <= ITEMS[page]; other++) {
                        assertEquals("page " + page + " tap " + item + " item " + other,
                                other == item, itemView(activity, other).isSelected());
                    }
                    assertTrue(next.isEnabled());
                }
            }
            next.performClick();
        }
        waitFor(() -> shownPage(activity) == 13);
        assertEquals(13, prefs.getInt("key.quiz_progress", 0));
        assertTrue(prefs.getBoolean("key.is_quiz_passed", false));
        // One level event per page reached, including 13, so thirteen in all.
        for (int level = 1; level <= 13; level++) {
            assertTrue("level " + level, logged(activity, "fb_mobile_level_achieved", String.valueOf(level)));
        }
        // The Facebook record gets the level event with its level too.
        EventsLogger fb = (EventsLogger) activity.getViewModel().getLoggerManager().get().fbEventClient.getValue();
        // Index 0 must be level 1, so the record keeps the order in which pages were reached.
        Pair<String, Bundle> first = fb.impl.events.get(0);
        assertEquals("fb_mobile_level_achieved", first.getFirst());
        assertEquals("1", first.getSecond().getString("fb_level"));
    }

    @Test
    public void pageFiveNextIsDisabledForAnEmptyName() {
        // A saved progress of 5 opens the name page directly.
        prefs.edit().putInt("key.quiz_progress", 5).commit();
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.enter_name) != null);
        EditText name = activity.findViewById(R.id.enter_name);
        View next = activity.findViewById(R.id.next_button);
        assertFalse(next.isEnabled());
        name.setText("A");
        assertTrue(next.isEnabled());
        // Clearing the text disables next again, so the button follows every text change, not only
        // the first entry.
        name.setText("");
        assertFalse(next.isEnabled());
    }

    @Test
    public void reopeningTheQuizShowsTheSavedPage() {
        prefs.edit().putInt("key.quiz_progress", 7).commit();
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
        waitFor(() -> shownPage(activity) == 7);
        assertEquals(7, prefs.getInt("key.quiz_progress", 0));
    }

    @Test
    public void openingFromTheReminderLogsPushOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
                .putExtra("extra.OPEN_NOTIFICATION", true);
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        // A single idle is enough here because the assertion expects the push_open event to be
        // recorded once the main looper has run its queued tasks.
        idle();
        assertTrue(logged(activity, "push_open", null));
    }

    @Test
    public void paidPurchaseGoesThroughTheLoginToTheMainScreen() throws Exception {
        // The billing store is static, so it is cleared here and again at the end to keep products
        // and approvals from leaking between tests.
        BillingClient.resetStore();
        // Offers the twelwe_weeks subscription; 9990000 micros divided by 1000000 gives a price of
        // 9.99.
        BillingClient.offerProduct(new h_2("{\"productId\":\"twelwe_weeks\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"o\",\"pricingPhases\":[{"
                + "\"priceAmountMicros\":9990000,\"priceCurrencyCode\":\"EUR\",\"formattedPrice\":\"9.99\"}]}]}"));
        prefs.edit().putInt("key.quiz_progress", 13).commit();
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class).setup().get();
        waitFor(() -> shownPage(activity) == 13);
        // Unpaid: the subscription page stays.
        activity.findViewById(R.id.next_button).performClick();
        idle();
        // Without an approved purchase, next starts no activity and the page stays at 13.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(13, shownPage(activity));

        // The next purchase flow returns this purchase, so the following tap counts as paid.
        BillingClient.approveNextPurchase(new Purchase("{\"orderId\":\"GPA.7\",\"productId\":\"twelwe_weeks\","
                + "\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"t\"}"));
        activity.findViewById(R.id.next_button).performClick();
        idle();
        // A paid purchase starts the login screen for a result, with DEFAULT_CODE as the request
        // code.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(LoginActivity.DEFAULT_CODE, login.requestCode);

        // With an account already set, the login screen finishes with RESULT_OK as soon as it is
        // set up.
        FirebaseAuth.getInstance().setAccount("quiz@example.com");
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).getResultCode());
        // The quiz only sees the login result through receiveResult; building the login activity
        // does not hand it back.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        BillingClient.resetStore();
    }

    @Test
    public void leavingTheSubscriptionPageEndsItsLoops() {
        prefs.edit().putInt("key.quiz_progress", 13).commit();
        // A page's button bounces only while the loop threads are free, so each one left by Back
        // must have let its loops go.
        for (int visit = 1; visit <= 3; visit++) {
            ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class).setup();
            waitFor(() -> shownPage(controller.get()) == 13);
            View fab = controller.get().findViewById(R.id.fab);
            // Each poll advances the main looper clock by 50 ms so the bounce animation can run; a
            // nonzero translation means it has started.
            waitFor(() -> {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                return fab.getTranslationY() != 0;
            });
            // Destroying the activity must release its loops; if it did not, the next visit's
            // button would never move and waitFor would time out after 5 seconds.
            controller.pause().stop().destroy();
        }
    }

    private static View itemView(QuizActivity activity, int item) {
        int[] ids = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};
        // Items are 1-based, so item 1 maps to R.id.item1; values outside 1 to 6 throw an index
        // exception.
        return activity.findViewById(ids[item - 1]);
    }

    /** The page in the container, told by its views and title. */
    private static int shownPage(QuizActivity activity) {
        ViewGroup container = activity.findViewById(R.id.quiz_container);
        // Returns 0 while no page has been added yet.
        if (container.getChildCount() == 0) {
            return 0;
        }
        View page = container.getChildAt(0);
        // Checks run in order: the fab marks page 13, tab dots mark page 2, and otherwise the
        // page's first child is read as its title.
        if (page.findViewById(R.id.fab) != null) {
            return 13;
        }
        if (page.findViewById(R.id.tabDots) != null) {
            return 2;
        }
        String title = ((TextView) ((ViewGroup) page).getChildAt(0)).getText().toString();
        // "Question 7" becomes 7, since the prefix "Question " is 9 characters long; any other
        // title is page 1.
        return title.startsWith("Question ") ? Integer.parseInt(title.substring(9)) : 1;
    }

    private static boolean logged(QuizActivity activity, String event, String level) {
        AndroidClient client = activity.getViewModel().getLoggerManager().get().amplitude.get();
        // Holds the list's monitor while scanning it; a null level matches any event with that
        // name, otherwise fb_level must equal the given string.
        synchronized (client.events) {
            for (Pair<String, Map<String, ?>> e : client.events) {
                if (e.getFirst().equals(event) && (level == null || level.equals(e.getSecond().get("fb_level")))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Progress moves on the IO dispatcher and is shown on the main looper. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls every 10 ms for up to 5 seconds, idling before each check so posted UI updates are
        // visible, and fails with an AssertionError on timeout.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
