// Stand-in for firebase-components' OptionalProvider (package-private, not served): a provider
// slot that is empty (d) until provided once; the waiting handler is then told.
package qc;

import ce.a_2;
import ce.b_2;

public class v_2 {
    // Marks the slot as not yet provided.
    public static final b_2 d = new b_2() {
    };

    public a_2.a_3 a;
    public volatile b_2 b;
}
