package measurekit;

import android.content.Context;

import rf.e_2;

import wf.b_2;

/**
 * Stand-in for Snap App Ads Kit's SDK singleton (not served); sf.a_2 is the same class under its
 * renamed name. It owns one tracker over the SDK preferences.
 */
public class MeasureKit {
    private final e_2 logger;

    public MeasureKit(Context context) {
        this.logger = new e_2(new b_2(context.getApplicationContext()));
    }

    /** The tracker. */
    public final e_2 c() {
        return logger;
    }

    /** The same as c(), under the name TaskRunner uses. */
    public final e_2 getLogger() {
        return logger;
    }
}
