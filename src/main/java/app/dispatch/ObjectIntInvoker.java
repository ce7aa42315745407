/*
 * Dispatches one of two listener events by kind. Kind 0 reports the stored int to each
 * Player.Listener through onTimelineChanged, and any other kind only signals onReset to an
 * AnalyticsListener.
 */
package app.dispatch;

public final class ObjectIntInvoker implements androidx.media3.common.util.ListenerSet.Event {

    public final Object target;
    public final int value;
    public final int kind;

    public ObjectIntInvoker(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                e1_2 info = (e1_2) this.target;
                player.Player.Listener listener = (player.Player.Listener) o;
                l2.k0_2 timeline = info.a;
                // Only the int reaches the listener. Target is still cast to e1_2 first, so a
                // target of another type throws ClassCastException.
                listener.onTimelineChanged(this.value);
                break;
            default:
                analytics.AnalyticsListener analyticsListener = (analytics.AnalyticsListener) o;
                analyticsListener.onReset();
                break;
        }
    }
}
