package b1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for androidx.core's NotificationCompat.Builder as the shrunk code reaches its fields;
 * a() hands the fields to the real builder's setters and builds.
 */
public final class s_2 extends NotificationCompat.Builder {
    /** mContext */
    public final Context a;
    /** mNotification: its icon and flags are read when building */
    public final Notification p = new Notification();
    /** mContentTitle */
    public CharSequence e;
    /** mContentText */
    public CharSequence f;
    /** mContentIntent */
    public PendingIntent g;
    /** mLargeIcon */
    public Bitmap h;
    /** mPriority */
    public int i;
    /** mStyle */
    public o_2 style;

    public s_2(Context context, String channelId) {
        super(context, channelId);
        this.a = context;
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setStyle */
    public s_2 c(o_2 style) {
        this.style = style;
        return this;
    }

    /** build */
    public Notification a() {
        setSmallIcon(p.icon);
        setContentTitle(e);
        setContentText(f);
        setPriority(i);
        setContentIntent(g);
        setLargeIcon(h);
        setAutoCancel((p.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (style != null) {
            setStyle(style.toStyle());
        }
        return build();
    }
}
