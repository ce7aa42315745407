package l2;

/**
 * Stand-in for a shrunk ExoPlayerImpl lambda: kind 6 is the event "release timed out" sent to the
 * player's listener set.
 */
public final class e_2 {
    public e_2(int kind) {
    }
}
