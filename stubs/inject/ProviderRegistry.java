package inject;

/**
 * Stand-in for firebase-components' Deferred (not served); only its handler type is used.
 */
public interface ProviderRegistry<T> {

    /** Called once the deferred value is available. */
    interface Handler<T> {

        void handle(ProviderCallback<T> provider);
    }
}
