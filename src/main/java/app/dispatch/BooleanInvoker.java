/*
 * Captures one boolean at construction and reports it to each Player.Listener through
 * onEnabledChanged whenever the ListenerSet invokes the event.
 */
package app.dispatch;

public final class BooleanInvoker implements androidx.media3.common.util.ListenerSet.Event {

    public final boolean value;

    public BooleanInvoker(boolean value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        player.Player.Listener listener = (player.Player.Listener) o;
        boolean flag = this.value;
        listener.onEnabledChanged(flag);
    }
}
