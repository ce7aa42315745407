package app.inject;

/**
 * A value made on first use and kept.
 */
public interface LazyValue<T> {
    T get();
}
