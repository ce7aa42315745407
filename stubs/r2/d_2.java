package r2;

/**
 * Stand-in for media3's AudioFocusManager (shrunk name). The wrapped ExoPlayer requests and
 * abandons audio focus itself, so this one only answers whether playback may go on.
 */
public final class d_2 {
    /** playerControl */
    public Object c;

    /** updateAudioFocus: 1 (play when ready) or -1 (do not play). */
    public int e(int playbackState, boolean playWhenReady) {
        return playWhenReady ? 1 : -1;
    }

    /** abandonAudioFocusIfHeld */
    public void a() {
    }
}
