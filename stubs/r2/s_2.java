package r2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Stand-in for media3's ExoPlayer.Builder (shrunk name) around a real builder, which builds the
 * player that app.dispatch.e0_2 wraps.
 */
public final class s_2 {
    public final Context a;
    public final ExoPlayer.Builder builder;
    /** buildCalled */
    public boolean t;

    public s_2(Context context) {
        this.a = context;
        this.builder = new ExoPlayer.Builder(context);
    }
}
