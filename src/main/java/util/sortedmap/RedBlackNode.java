package util.sortedmap;

import java.util.Comparator;

/**
 * Node of a persistent left-leaning red-black tree. Nodes are never changed once a tree is built:
 * insert, delete and copy return new nodes.
 */
public interface RedBlackNode<K, V> {

    enum Color { RED, BLACK }

    /**
     * Receives the entries of a traversal in key order.
     */
    interface NodeVisitor<K, V> {
        void visitEntry(K key, V value);
    }

    /**
     * Same key and value in the given color (null keeps this node's color); a null child keeps the
     * current one.
     */
    RedBlackNode<K, V> copy(Color color, RedBlackNode<K, V> left, RedBlackNode<K, V> right);

    // Returns the new subtree root; an equal key gets the new value.
    RedBlackNode<K, V> insert(K key, V value, Comparator<K> comparator);

    RedBlackNode<K, V> delete(K key, Comparator<K> comparator);

    boolean isEmpty();

    boolean isRed();

    K getKey();

    V getValue();

    RedBlackNode<K, V> left();

    RedBlackNode<K, V> right();

    RedBlackNode<K, V> min();

    RedBlackNode<K, V> max();

    int size();

    // In-order traversal.
    void visit(NodeVisitor<K, V> visitor);
}
