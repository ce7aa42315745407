package b1;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

/**
 * Stand-in for androidx.core's NotificationManagerCompat as the shrunk code reaches its fields:
 * a is the system notification manager; side-channel tasks (c_2) are handed to the real
 * NotificationManagerCompat.
 */
public final class x_2 {
    /** sLock */
    public static final Object e = new Object();
    /** sSideChannelManager */
    public static c_2 f;

    /** mNotificationManager */
    public final NotificationManager a;

    public x_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** NotifyTask. */
    public static final class a_2 {
        public final int id;
        public final Notification notification;

        public a_2(String packageName, int id, Notification notification) {
            this.id = id;
            this.notification = notification;
        }
    }

    /** SideChannelManager: message 0 queues a task for the side channel. */
    public static final class c_2 {
        /** mHandler */
        public final Handler b_4;

        public c_2(Context context) {
            this.b_4 = new Handler(Looper.getMainLooper(), message -> {
                if (message.what != 0) {
                    return false;
                }
                a_2 task = (a_2) message.obj;
                NotificationManagerCompat.from(context).notify(task.id, task.notification);
                return true;
            });
        }
    }
}
