package b1;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Stand-in for androidx.core's NotificationCompat.BigPictureStyle as the shrunk code reaches its
 * fields; toStyle() gives the real style.
 */
public final class o_2 {
    /** mPictureIcon */
    public IconCompat b;
    /** mBigLargeIcon */
    public IconCompat c;
    /** mBigLargeIconSet */
    public boolean d;

    /** The real style with this picture and large icon. */
    public NotificationCompat.BigPictureStyle toStyle() {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(b == null ? null : b.getBitmap());
        if (d) {
            style.bigLargeIcon(c == null ? null : c.getBitmap());
        }
        return style;
    }
}
