package gg;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/**
 * Stand-in for dagger.internal.DoubleCheck under its renamed name: a provider that calls its
 * delegate once and then returns the cached value; the caching is the real DoubleCheck.lazy.
 */
public final class a_2<T> implements hg.a_2<T>, xf.a_2<T> {
    /** DoubleCheck.UNINITIALIZED (private in the real class). */
    public static final Object c = new Object();

    private final Lazy<T> lazy;

    public a_2(hg.a_2<T> provider) {
        this.lazy = DoubleCheck.lazy(provider);
    }

    @Override
    public T get() {
        return lazy.get();
    }

    /** DoubleCheck.provider: wraps a provider unless it already caches. */
    public static <P extends hg.a_2<T>, T> hg.a_2<T> a(P delegate) {
        if (delegate instanceof a_2) {
            return delegate;
        }
        return new a_2<>(delegate);
    }
}
