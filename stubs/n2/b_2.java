package n2;

import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Stand-in for media3's CueGroup (shrunk name, arguments reversed) around a real CueGroup.
 */
public final class b_2 {
    /** EMPTY_TIME_ZERO */
    public static final b_2 c = new b_2(0L, CueGroup.EMPTY_TIME_ZERO.cues);

    public final CueGroup group;

    @SuppressWarnings("unchecked")
    public b_2(long presentationTimeUs, List<?> cues) {
        this.group = new CueGroup((List<Cue>) cues, presentationTimeUs);
    }
}
