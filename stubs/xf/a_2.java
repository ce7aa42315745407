package xf;

/**
 * Stand-in for dagger.Lazy under its renamed name.
 */
public interface a_2<T> extends dagger.Lazy<T> {
}
