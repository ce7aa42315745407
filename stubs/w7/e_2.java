// Stand-in for facebook-core's suggestedevents.ViewOnClickListener (not served).
package w7;

import java.util.HashSet;

public final class e_2 {
    // Views that already have the listener attached.
    public static final HashSet e = new HashSet();

    public static final class a_2 {
        // processPredictedResult: nothing is done with the result here.
        public static void b(String predictedEvent, String buttonText, float[] dense) {
        }
    }
}
