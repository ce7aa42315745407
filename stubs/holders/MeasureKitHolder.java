package holders;

import measurekit.MeasureKit;

/**
 * Stand-in for Snap App Ads Kit's instance holder (not served): BaseApp stores the SDK here at
 * start-up.
 */
public final class MeasureKitHolder {
    public static MeasureKit instance;
}
