package l2;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/**
 * Stand-in for media3's MediaItem (shrunk name); it carries the real MediaItem built from the uri.
 */
public final class v_2 {
    /** EMPTY */
    public static final v_2 t = new v_2(MediaItem.EMPTY);

    /** The real media item. */
    public final MediaItem item;

    public v_2(MediaItem item) {
        this.item = item;
    }

    /** MediaItem.Builder. */
    public static final class a_2 {
        /** uri */
        public Uri b;

        /** build */
        public v_2 a() {
            return new v_2(new MediaItem.Builder().setUri(b).build());
        }
    }
}
