/*
 * Shows a reminder notification when this receiver gets a broadcast, but only for users whose
 * stored subscription flag is false. super.onReceive runs first, and both injected fields must be
 * set by the time they are read, or a Kotlin uninitialized-property exception ends the call. The
 * "push_showed" event is logged before the subscription check, so it is counted even when no
 * notification is posted. For non-subscribers it builds a big-picture notification whose tap opens
 * QuizActivity in a fresh task. It then creates the channel and posts under an id from a
 * fixed-seed random generator.
 */
package com.mivatia.faceyogaexercises.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.analytics.AnalyticsLogger;
import app.analytics.PurchaseStore;
import app.inject.LazyValue;

import b1.o_2;
import b1.s_2;
import b1.x_2;

import com.mivatia.faceyogaexercises.quiz.QuizActivity;

import face.yoga.premium.R;

import receiver.HiltNotificationReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.RandomKt;

public final class NotificationReceiver extends HiltNotificationReceiver {

	/**
	 * Resolved through get() once per receive, only to log the event.
	 */
	public LazyValue<AnalyticsLogger> eventLogger;

	public PurchaseStore notificationHelper;

	@Override
	public final void onReceive(Context context, Intent intent) {
		// The injected fields are read only after this call.
		super.onReceive(context, intent);

		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");

		LazyValue<AnalyticsLogger> logger = eventLogger;
		if (logger == null) {
			Intrinsics.throwUninitializedPropertyAccessException("logger");
			throw null;
		}
		// Logged for every receive, subscribers included.
		logger.get().logEvent("push_showed", null);
		PurchaseStore helper = notificationHelper;
		if (helper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
			throw null;
		}
		// Only users without a subscription get the reminder
		if (!helper.storage.get().preferences.getBoolean("key.is_has_subscription", false)) {
			Intent openIntent = new Intent(helper.context, QuizActivity.class);
			openIntent.putExtra("extra.OPEN_NOTIFICATION", true);
			// NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
			// drops any existing task so the quiz opens alone.
			openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
			// extras. FLAG_IMMUTABLE is required from API 31.
			PendingIntent pendingIntent = PendingIntent.getActivity(helper.context, 0, openIntent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(applicationC\u2026URRENT or FLAG_IMMUTABLE)");
			// May be null if decoding fails; every later use of the bitmap checks for that.
			Bitmap bitmap = BitmapFactory.decodeResource(helper.context.getResources(), R.drawable.main_item_1);
			s_2 builder = new s_2(helper.context, "channel");
			builder.p.icon = R.drawable.main_item_1;
			builder.e = s_2.b(helper.context.getString(R.string.notification_title_remind_title));
			builder.f = s_2.b(helper.context.getString(R.string.notification_title_remind_body));
			builder.i = 0;
			builder.g = pendingIntent;
			// Before API 27 the large icon is scaled down to the compat maximum size
			Bitmap largeIcon;
			if (bitmap != null && Build.VERSION.SDK_INT < 27) {
				Resources resources = builder.a.getResources();
				int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
				int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
				if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
					// Keeps the aspect ratio. For example, a 512x256 bitmap with a 128x128 limit
					// gives min(0.25, 0.5) = 0.25 and a 128x64 icon. Math.max(1, …) avoids
					// dividing by zero, and ceil keeps a tiny side from rounding to 0.
					double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
							(double) maxHeight / Math.max(1, bitmap.getHeight()));
					largeIcon = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
							(int) Math.ceil(bitmap.getHeight() * scale), true);
				} else {
					largeIcon = bitmap;
				}
			} else {
				largeIcon = bitmap;
			}
			builder.h = largeIcon;
			o_2 style = new o_2();
			IconCompat picture;
			// A failed decode leaves the big-picture style without an image rather than throwing.
			if (bitmap == null) {
				picture = null;
			} else {
				picture = IconCompat.createWithBitmap(bitmap);
			}
			style.b = picture;
			style.c = null;
			style.d = true;
			builder.c(style);
			// Auto-cancel removes the notification once the user taps it.
			builder.p.flags |= Notification.FLAG_AUTO_CANCEL;
			Context appContext = helper.context;
			// On API 26+ a notification on a channel that does not exist is dropped
			NotificationManagerCompat.from(appContext).createNotificationChannel(new NotificationChannelCompat.Builder("channel",
					NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(appContext.getString(R.string.notification_channel_name)).build());
			x_2 managerCompat = new x_2(appContext);
			// A fixed seed of 0 makes this the same id on each receive, so a new reminder takes
			// the place of one still shown.
			int notificationId = RandomKt.Random(0).nextInt();
			Notification notification = builder.a();
			BaseBundle extras = notification.extras;
			// Notifications that ask for the side channel are posted through it instead
			if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
				// Bundles the package name, id and notification so they can be handed to the
				// side-channel handler.
				x_2.a_2 task = new x_2.a_2(appContext.getPackageName(), notificationId, notification);
				// The shared lock ensures only one handler object is ever created across
				// receivers.
				synchronized (x_2.e) {
					if (x_2.f == null) {
						x_2.f = new x_2.c_2(appContext.getApplicationContext());
					}
					x_2.f.b_4.obtainMessage(0, task).sendToTarget();
				}
				// Cancels any copy posted directly under this id, so the reminder is shown only
				// through the side channel.
				managerCompat.a.cancel(null, notificationId);
			} else {
				// The tag is null, so the id alone identifies the notification.
				managerCompat.a.notify(null, notificationId, notification);
			}
		}
	}
}
