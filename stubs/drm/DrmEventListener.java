package drm;

import a3.u_2;

/**
 * Stand-in for media3's DrmSessionEventListener under its shrunk name.
 */
public interface DrmEventListener {

    void onSessionManagerError(int windowIndex, u_2.b_2 periodId, Exception error);

    void onSessionAcquired(int windowIndex, u_2.b_2 periodId, int state);

    /** Stand-in for DrmSessionEventListener.EventDispatcher: the window and period of its events. */
    final class Dispatcher {

        public int windowIndex;
        public u_2.b_2 periodId;
    }
}
