package n2;

import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Stand-in for media3's CueGroup (shrunk name, arguments reversed); nothing reads its cues.
 */
public final class b_2 {
    /** EMPTY_TIME_ZERO */
    public static final b_2 c = new b_2(0L, CueGroup.EMPTY_TIME_ZERO.cues);

    public b_2(long presentationTimeUs, List<?> cues) {
    }
}
