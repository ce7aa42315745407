package jg;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's CollectionsKt facade under its renamed name.
 */
public final class j_2 {

    /** CollectionsKt.toSet. */
    public static <T> Set<T> G0(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }
}
