package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for media3's StreamVolumeManager (shrunk name). The wrapped ExoPlayer keeps its own
 * volume receiver, so none is registered here and e stays null.
 */
public final class n1_2 {
    public final Context a;
    /** receiver */
    public b_2 e;

    public n1_2(Context context) {
        this.a = context;
    }

    /** VolumeChangeReceiver. */
    public static final class b_2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
