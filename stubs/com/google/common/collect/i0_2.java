package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for guava's RegularImmutableMap under its renamed name; f() is the package-private
 * RegularImmutableMap.create, done here by the public ImmutableMap.Builder.
 */
public final class i0_2<K, V> extends AbstractMap<K, V> {
    private final ImmutableMap<K, V> map;

    private i0_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    /** The map of the first n key and value pairs of alternatingKeysAndValues. */
    @SuppressWarnings("unchecked")
    public static <K, V> i0_2<K, V> f(int n, Object[] alternatingKeysAndValues) {
        ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();
        for (int i = 0; i < n; i++) {
            builder.put((K) alternatingKeysAndValues[2 * i], (V) alternatingKeysAndValues[2 * i + 1]);
        }
        return new i0_2<>(builder.buildOrThrow());
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
