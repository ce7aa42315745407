/*
 * Stands for every empty subtree as one shared node, so branch ends need no null checks: reads
 * give null, zero or this same node, and insert is where each new key enters the tree.
 */
package util.sortedmap;

import java.util.Comparator;

/**
 * The empty tree (and every empty child), a black leaf with no key.
 */
public final class EmptyNode<K, V> implements RedBlackNode<K, V> {
    // Raw, so it serves as an empty node of any key and value types.
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
    }

    @Override
    public RedBlackNode<K, V> copy(Color color, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        // Recoloring an empty child, as colorFlip does, leaves it the same black shared node.
        return this;
    }

    @Override
    public RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator) {
        // A new entry starts as a red leaf with empty children, and the parent's fixUp then
        // rebalances it.
        return new RedNode<>(key, value, null, null);
    }

    @Override
    public RedBlackNode<K, V> delete(K key, Comparator<K> comparator) {
        // Reaching here means the key was not found, so the subtree is returned unchanged.
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public K getKey() {
        return null;
    }

    @Override
    public V getValue() {
        return null;
    }

    @Override
    public RedBlackNode<K, V> left() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> right() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> min() {
        return this;
    }

    @Override
    public RedBlackNode<K, V> max() {
        return this;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public void visit(NodeVisitor<K, V> visitor) {
    }
}
