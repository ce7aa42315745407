package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stand-in for guava's ImmutableSet under its renamed name; o() is the private
 * ImmutableSet.construct, done here by the public ImmutableSet.copyOf.
 */
public final class u_2<E> extends AbstractSet<E> {
    private final ImmutableSet<E> set;

    private u_2(ImmutableSet<E> set) {
        this.set = set;
    }

    /** The set of the first n elements. */
    @SuppressWarnings("unchecked")
    public static <E> u_2<E> o(int n, Object... elements) {
        return new u_2<>((ImmutableSet<E>) ImmutableSet.copyOf(Arrays.asList(elements).subList(0, n)));
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
