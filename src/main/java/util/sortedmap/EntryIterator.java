package util.sortedmap;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a tree in key order, or in reverse order, with a stack of the nodes still to visit.
 */
public final class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    private final ArrayDeque<RedBlackNode<K, V>> stack = new ArrayDeque<>();
    private final boolean reverse;

    // The comparator would position a start key; every walk here starts at the first entry.
    public EntryIterator(RedBlackNode<K, V> root, Comparator<K> comparator, boolean reverse) {
        this.reverse = reverse;
        pushEdge(root);
    }

    // Pushes node and its chain of children towards the first entry of the walk.
    private void pushEdge(RedBlackNode<K, V> node) {
        while (!node.isEmpty()) {
            stack.push(node);
            node = reverse ? node.right() : node.left();
        }
    }

    @Override
    public boolean hasNext() {
        return !stack.isEmpty();
    }

    @Override
    public Map.Entry<K, V> next() {
        if (stack.isEmpty()) {
            throw new NoSuchElementException();
        }
        RedBlackNode<K, V> node = stack.pop();
        pushEdge(reverse ? node.left() : node.right());
        return new AbstractMap.SimpleImmutableEntry<>(node.getKey(), node.getValue());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}
