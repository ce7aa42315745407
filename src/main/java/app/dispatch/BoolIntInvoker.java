/*
 * Delivers one of two listener events, chosen by kind, to each listener object that the
 * ListenerSet passes to invoke().
 */
package app.dispatch;

public final class BoolIntInvoker implements androidx.media3.common.util.ListenerSet.Event {

    public final Object target;
    public final int value;

    public BoolIntInvoker(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 pairs the stored int with the playWhenReady flag. That flag is read from
                // the e1_2 target on every invoke call, not captured at construction.
                e1_2 info = (e1_2) target;
                player.Player.Listener listener = (player.Player.Listener) o;
                boolean playWhenReady = info.playWhenReady;
                listener.onPlayWhenReadyChanged(value, playWhenReady);
                break;
            default:
                // Any other kind ignores target and value and only signals onIdle to an
                // AnalyticsListener.
                analytics.AnalyticsListener analyticsListener = (analytics.AnalyticsListener) o;
                analyticsListener.onIdle();
        }
    }

    public final int kind;
}
