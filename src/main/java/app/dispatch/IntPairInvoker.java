/*
 * Holds two ints fixed at construction and reports them in the same order to each Player.Listener
 * through onSizeChanged when the ListenerSet invokes the event.
 */
package app.dispatch;

public final class IntPairInvoker implements androidx.media3.common.util.ListenerSet.Event {

    public final int first;
    public final int second;

    public IntPairInvoker(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object o) {
        player.Player.Listener listener = (player.Player.Listener) o;
        int first = this.first;
        int second = this.second;
        listener.onSizeChanged(first, second);
    }
}
