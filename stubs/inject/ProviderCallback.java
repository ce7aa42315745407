package inject;

/**
 * Stand-in for firebase-components' Provider (not served).
 */
public interface ProviderCallback<T> {

    T get();
}
