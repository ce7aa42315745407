/*
 * Covers the daily reminder from both ends: scheduling through QuizViewModel and delivery through
 * NotificationReceiver. The scheduling test builds the view model from the Hilt singleton
 * component with a country already stored, calls scheduleNotifications and reads the alarm
 * Robolectric recorded. The delivery tests call onReceive directly and count push_showed events in
 * the receiver's analytics client. That event is logged in both cases, but a notification is
 * posted only when the subscription flag is not set.
 */
package com.mivatia.faceyogaexercises.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.amplitude.AndroidClient;
import app.inject.SingletonCImpl;
import app.inject.ViewModelCImpl;

import com.mivatia.faceyogaexercises.quiz.QuizActivity;
import com.mivatia.faceyogaexercises.quiz.QuizViewModel;

import face.yoga.premium.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import dagger.hilt.internal.GeneratedComponentManager;

import javax.inject.Provider;

/** The daily reminder: the alarm, and the notification that NotificationReceiver posts. */
@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {
    /**
     * Robolectric's application for the test; its preferences and system-service state start fresh
     * for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private long pushesShowed(NotificationReceiver receiver) {
        // Reaches the analytics client behind the receiver's event logger and counts recorded
        // events whose first part is push_showed.
        AndroidClient client = (AndroidClient) receiver.eventLogger.get().amplitudeClient.getValue();
        return client.events.stream().filter(event -> event.getFirst().equals("push_showed")).count();
    }

    private NotificationReceiver receive() {
        // Built by hand instead of through a broadcast; the fields the tests read from it are
        // filled once onReceive returns.
        NotificationReceiver receiver = new NotificationReceiver();
        receiver.onReceive(app, new Intent(app, NotificationReceiver.class));
        return receiver;
    }

    @Test
    public void scheduleNotificationsSetsADailyAlarmForTheReceiver() {
        // A stored country keeps the view model from looking one up over the network when it is
        // built.
        app.getSharedPreferences("face_yoga_prefs", Context.MODE_PRIVATE).edit().putString("key.country", "DE").commit();
        SingletonCImpl component = (SingletonCImpl) ((GeneratedComponentManager<Object>) app).generatedComponent();
        QuizViewModel viewModel = (QuizViewModel) ((Provider<?>) new ViewModelCImpl(component, null).a()
                .get(QuizViewModel.class.getName())).get();
        // Read just before scheduling; the alarm should fire one day after this time.
        long now = System.currentTimeMillis();
        viewModel.scheduleNotifications();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Within a minute of now plus INTERVAL_DAY (86,400,000 ms), allowing for the gap between
        // reading the clock and scheduling.
        assertTrue(Math.abs(alarm.getTriggerAtMs() - now - AlarmManager.INTERVAL_DAY) < 60_000);
        // The alarm's PendingIntent carries an explicit intent to NotificationReceiver.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void withoutSubscriptionTheReminderIsPostedAndOpensTheQuiz() {
        // No subscription flag is stored, so the reminder is posted.
        NotificationReceiver receiver = receive();
        assertEquals(1, pushesShowed(receiver));

        // The receiver creates the channel with id channel before it posts.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("channel"));
        ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
        assertEquals(1, manager.size());
        Notification notification = manager.getAllNotifications().get(0);
        assertEquals("channel", notification.getChannelId());
        assertEquals(app.getString(R.string.notification_title_remind_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.notification_title_remind_body),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.main_item_1, notification.icon);
        // Auto-cancel removes the notification once it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(QuizActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("extra.OPEN_NOTIFICATION", false));
        // Exactly these two flags: a tap starts the quiz in a new task and clears any existing
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, open.getFlags());
    }

    @Test
    public void withSubscriptionOnlyThePushIsLogged() {
        app.getSharedPreferences("face_yoga_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("key.is_has_subscription", true).commit();
        NotificationReceiver receiver = receive();
        assertEquals(1, pushesShowed(receiver));
        // The push is still logged, but nothing is posted while the subscription flag is set.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}
