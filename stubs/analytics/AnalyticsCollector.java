package analytics;

import a3.u_2;

/**
 * Stand-in for media3's AnalyticsCollector: the media source list's event listener, which takes
 * both source and DRM events.
 */
public interface AnalyticsCollector extends source.SourceEventListener, drm.DrmEventListener {

    /** A DRM session event for the given window and period. */
    void h0(int windowIndex, u_2.b_2 periodId);
}
