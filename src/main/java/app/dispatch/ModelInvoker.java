/*
 * Reads a field of the shared e1_2 model at invoke time and reports it to each Player.Listener.
 * Kind 0 sends the suppression reason, and any other kind sends the loading state.
 */
package app.dispatch;

public final class ModelInvoker implements androidx.media3.common.util.ListenerSet.Event {

    public final int kind;
    public final e1_2 model;

    public ModelInvoker(e1_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                player.Player.Listener listener = (player.Player.Listener) o;
                listener.onSuppressionReasonChanged(model.suppressionReason);
                break;
            default:
                listener = (player.Player.Listener) o;
                boolean loading = model.isLoading;
                // The no-argument onLoadingChanged is always called first, followed by
                // onIsLoadingChanged with the model's current flag.
                listener.onLoadingChanged();
                listener.onIsLoadingChanged(model.isLoading);
        }
    }
}
