package y8;

/**
 * The app's lazy holder: get() makes the value on first use and then returns the same one. The
 * files also name it app.inject.LazyValue and di.LazyInstance.
 */
public interface a_2<T> extends app.inject.LazyValue<T>, di.LazyInstance<T> {
    @Override
    T get();
}
