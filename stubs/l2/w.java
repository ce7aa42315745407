package l2;

import androidx.media3.common.MediaLibraryInfo;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Stand-in for media3's MediaLibraryInfo (shrunk name), read when the player is released. The
 * values come from the real MediaLibraryInfo when this class is first used.
 */
public final class w {
    /** registeredModulesString */
    public static String b = MediaLibraryInfo.registeredModules();
    /** registeredModules */
    public static final HashSet<String> a = new HashSet<>(Arrays.asList(b.split(", ")));
}
