/*
 * One-element list of app id strings, stored by BaseApp at start-up.
 */
package com.mivatia.faceyogaexercises;

import java.util.ArrayList;

public final class AppIdList extends ArrayList<String> {
    public AppIdList() {
        add("YOUR_SNAP_KIT_APP_ID");
    }
}
