// Stand-in for media3's ConditionVariable under its shrunk name; hands on to the real class.
package o2;

import androidx.media3.common.util.ConditionVariable;

public class d_2 extends ConditionVariable {
    // open()
    public boolean b() {
        return open();
    }
}
