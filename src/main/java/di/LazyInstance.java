package di;

/**
 * A value made on first use and kept; y8.a_2 is the same holder under its renamed name.
 */
public interface LazyInstance<T> {
    T get();
}
