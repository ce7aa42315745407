// Stand-in for facebook-core's suggestedevents.ViewOnClickListener (not served); keeps the results.
package w7;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class e_2 {
    // Views that already have the listener attached.
    public static final HashSet e = new HashSet();

    public static final class a_2 {
        // Every (predicted event, button text) pair processed.
        public static final List<String[]> processed = new ArrayList<>();

        // processPredictedResult
        public static void b(String predictedEvent, String buttonText, float[] dense) {
            processed.add(new String[]{predictedEvent, buttonText});
        }
    }
}
