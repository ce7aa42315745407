/*
 * Checks two start-up behaviours of BaseApp under Robolectric: which analytics events are logged
 * on the first and on later launches, and whether Hilt gives activities and view models the shared
 * singleton instances. tracked reads the event types from the logger in MeasureKitHolder; after
 * the second onCreate that list holds only the second launch's event. The graph test also
 * recreates an activity to see which components outlive a configuration change.
 */
package com.mivatia.faceyogaexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import app.inject.ActivityCImpl;
import app.inject.SingletonCImpl;

import com.mivatia.faceyogaexercises.quiz.QuizActivity;
import com.mivatia.faceyogaexercises.splash.SplashActivity;
import com.mivatia.faceyogaexercises.splash.SplashViewModel;

import holders.MeasureKitHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** BaseApp's start-up events and the dependency graph behind the activities. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Keeps only each event's type, in logging order.
     */
    private static List<rf.a_2> tracked() {
        List<rf.a_2> kinds = new ArrayList<>();
        for (rf.b_2 event : MeasureKitHolder.instance.getLogger().events) {
            kinds.add(event.type);
        }
        return kinds;
    }

    @Test
    public void installIsReportedOnceAndOpenOnEveryLaunch() {
        BaseApp first = (BaseApp) RuntimeEnvironment.getApplication();
        // Install and open; the first launch is then recorded as done.
        assertEquals(Arrays.asList(rf.a_2.APP_INSTALL, rf.a_2.APP_OPEN), tracked());
        SharedPreferences sdkPrefs = first.getSharedPreferences(wf.b_2.NAME, Context.MODE_PRIVATE);
        assertEquals(Collections.singleton("YOUR_SNAP_KIT_APP_ID"), sdkPrefs.getStringSet("SP_KEY_AAK_SNAPKIT_APP_IDS", null));
        // The default is true, so reading false proves the flag was written during the first
        // launch.
        assertFalse(sdkPrefs.getBoolean("SP_KEY_AAK_FIRST_LAUNCH", true));

        // A second launch over the same preferences.
        BaseApp second = new BaseApp();
        // A new BaseApp attached to the first one's base context, so both read the same
        // preferences; attach is hidden API, hence reflection.
        ReflectionHelpers.callInstanceMethod(Application.class, second, "attach",
                ClassParameter.from(Context.class, first.getBaseContext()));
        // Runs start-up again with the first-launch flag already false.
        second.onCreate();
        // Open only.
        assertEquals(Collections.singletonList(rf.a_2.APP_OPEN), tracked());
    }

    @Test
    public void activityGetsItsFieldsAndViewModelFromTheGraph() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // BaseApp itself serves the Hilt singleton component.
        SingletonCImpl singleton = (SingletonCImpl) app.generatedComponent();

        // A stored country keeps QuizViewModel from looking it up over the network.
        app.getSharedPreferences("face_yoga_prefs", Context.MODE_PRIVATE).edit().putString("key.country", "US").commit();
        // setup drives the whole lifecycle, and the fields are injected during it.
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // The activity holds the very objects the singleton providers return here, not new copies.
        assertSame(singleton.inAppBillingProvider.get(), quiz.inAppBilling);
        assertSame(singleton.notificationHelperProvider.get(), quiz.notificationManager);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // ViewModelProvider on the activity returns the activity's own view model, which the
        // recreate check compares against later.
        SplashViewModel viewModel = new ViewModelProvider(controller.get()).get(SplashViewModel.class);
        assertSame(singleton.purchaseStorageProvider.get(), viewModel.preferenceManager);

        // The retained component and the view model outlive a configuration change.
        ActivityCImpl before = (ActivityCImpl) controller.get().generatedComponent();
        // recreate destroys the activity and builds a new one, as a configuration change does.
        controller.recreate();
        ActivityCImpl after = (ActivityCImpl) controller.get().generatedComponent();
        // Each activity gets a new component, but the retained component, the view model and the
        // singleton are the same objects.
        assertNotSame(before, after);
        assertSame(before.activityRetainedCImpl, after.activityRetainedCImpl);
        assertSame(viewModel, controller.get().viewModel.getValue());
        assertSame(singleton, after.singletonCImpl);
    }
}
