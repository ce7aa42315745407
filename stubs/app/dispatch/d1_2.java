package app.dispatch;

import a3.r_2;
import a3.u_2;

/**
 * Stand-in for media3's MediaSourceList (shrunk name).
 */
public final class d1_2 {

    /** eventListener: the collector that source and DRM events are forwarded to */
    public analytics.AnalyticsCollector h;

    /** ForwardingEventListener of one holder; this$0 is the owning list. */
    public static final class a_2 {
        public d1_2 this$0;
    }

    /** MediaSourceHolder: the source masked until prepared, and its uid. */
    public static final class c_2 {
        /** mediaSource */
        public final r_2 a;
        /** uid */
        public final Object b = new Object();

        public c_2(u_2 mediaSource, boolean useLazyPreparation) {
            this.a = new r_2(mediaSource);
        }
    }
}
