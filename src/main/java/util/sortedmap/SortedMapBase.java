package util.sortedmap;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

/**
 * Immutable sorted map: put and remove return a new map and leave this one unchanged.
 */
public abstract class SortedMapBase<K, V> implements Iterable<Map.Entry<K, V>> {

    public abstract Iterator<Map.Entry<K, V>> descendingIterator();

    public abstract boolean containsKey(K key);

    public abstract V get(K key);

    public abstract Comparator<K> comparator();

    public abstract K firstKey();

    public abstract K lastKey();

    public abstract K lowerKey(K key);

    public abstract boolean isEmpty();

    @Override
    public abstract Iterator<Map.Entry<K, V>> iterator();

    public abstract void forEachNode(RedBlackNode.NodeVisitor<K, V> visitor);

    public abstract SortedMapBase<K, V> put(K key, V value);

    public abstract SortedMapBase<K, V> remove(K key);

    public abstract int size();

    /**
     * How a builder turns its items into map keys.
     */
    public static final class KeyTranslation {

        public interface KeyTranslator<C, D> {
            D translate(C key);
        }

        // Raw, so it fits a KeyTranslator of any two type arguments.
        public static final KeyTranslator IDENTITY = key -> key;
    }
}
