package app.dispatch;

public final class ObjectIntInvoker implements events.ListenerSet.Event {

    public final Object target;
    public final int value;
    public final int kind;

    public ObjectIntInvoker(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Kind 0 passes the stored int to onTimelineChanged. Any other kind ignores target and value
     * and calls onReset.
     */
    @Override
    public final void invoke(Object o) {
        switch (this.kind) {
            case 0:
                PeriodInfo info = (PeriodInfo) this.target;
                player.Player.Listener listener = (player.Player.Listener) o;
                player.Timeline timeline = info.timeline;
                listener.onTimelineChanged(this.value);
                break;
            default:
                analytics.AnalyticsListener analyticsListener = (analytics.AnalyticsListener) o;
                analyticsListener.onReset();
                break;
        }
    }
}
