// Stand-in for facebook-core's OnDeviceProcessingManager (not served) under its shrunk name.
package u7;

import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    // Implicit events allowed for on-device processing.
    public static final Set<String> a = new HashSet<>();
}
