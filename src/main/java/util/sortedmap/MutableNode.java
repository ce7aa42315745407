/*
 * Implements each non-empty node of a persistent left-leaning red-black tree: insert and delete
 * rebuild the nodes along the key's path and return a new subtree root, so roots taken earlier
 * still see their old entries. A node's color is its class, so every recoloring, rotation or child
 * change goes through make, which picks RedNode or BlackNode. Both operations recurse down the
 * path and call fixUp at each level on the way back, and delete first pushes a red link ahead of
 * itself with moveRedLeft or moveRedRight.
 */
package util.sortedmap;

import java.util.Comparator;

/**
 * Node holding a key and value; its color is fixed by the subclass. Only the left link can change,
 * and only while TreeBuilder links its chunks; every other operation makes new nodes.
 */
public abstract class MutableNode<K, V> implements RedBlackNode<K, V> {
    public final K key;
    public final V value;
    public RedBlackNode<K, V> left;
    public final RedBlackNode<K, V> right;

    // A null child is the empty node.
    public MutableNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        this.key = key;
        this.value = value;
        // Null links become the shared empty node, so every method can ask a child isEmpty or
        // isRed without a null check.
        this.left = left == null ? EmptyNode.INSTANCE : left;
        this.right = right == null ? EmptyNode.INSTANCE : right;
    }

    public void setLeft(RedBlackNode<K, V> node) {
        this.left = node;
    }

    @Override
    public RedBlackNode<K, V> copy(Color color, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        // A null color keeps this node's color, so copy(null, l, r) only replaces children.
        return make(key, value, color == null ? isRed() : color == Color.RED, left, right);
    }

    // New node; a null child keeps this node's child.
    private MutableNode<K, V> make(K k, V v, boolean red, RedBlackNode<K, V> l, RedBlackNode<K, V> r) {
        l = l == null ? left : l;
        r = r == null ? right : r;
        return red ? new RedNode<>(k, v, l, r) : new BlackNode<>(k, v, l, r);
    }

    private MutableNode<K, V> withChildren(RedBlackNode<K, V> l, RedBlackNode<K, V> r) {
        return make(key, value, isRed(), l, r);
    }

    @Override
    public RedBlackNode<K, V> insert(K k, V v, Comparator<K> comparator) {
        int cmp = comparator.compare(k, key);
        MutableNode<K, V> n;
        if (cmp < 0) {
            n = withChildren(left.insert(k, v, comparator), null);
        } else if (cmp == 0) {
            // An equal key replaces key and value but keeps color and both subtrees, so the size
            // does not change.
            n = make(k, v, isRed(), null, null);
        } else {
            n = withChildren(null, right.insert(k, v, comparator));
        }
        return n.fixUp();
    }

    @Override
    public RedBlackNode<K, V> delete(K k, Comparator<K> comparator) {
        MutableNode<K, V> n = this;
        if (comparator.compare(k, n.key) < 0) {
            // Before going left, make sure the left child or its left child is red, so the
            // deletion never ends at a lone black node; an empty left means the key is absent, and
            // the step is skipped.
            if (!n.left.isEmpty() && !n.left.isRed() && !n.left.left().isRed()) {
                n = n.moveRedLeft();
            }
            n = n.withChildren(n.left.delete(k, comparator), null);
        } else {
            if (n.left.isRed()) {
                // A red left link is turned to the right so the right path has a red node to carry
                // down.
                n = n.rotateRight();
            }
            if (!n.right.isEmpty() && !n.right.isRed() && !n.right.left().isRed()) {
                n = n.moveRedRight();
            }
            if (comparator.compare(k, n.key) == 0) {
                // With no right child here, a balanced tree also has no left child after the
                // rotation above, so the node is a leaf and is dropped.
                if (n.right.isEmpty()) {
                    return EmptyNode.INSTANCE;
                }
                // Replace this entry by its successor, which is removed from the right subtree.
                RedBlackNode<K, V> successor = n.right.min();
                // The cast holds because the right child was just found to be non-empty.
                n = n.make(successor.getKey(), successor.getValue(), n.isRed(), null,
                        ((MutableNode<K, V>) n.right).deleteMin());
            } else {
                n = n.withChildren(null, n.right.delete(k, comparator));
            }
        }
        return n.fixUp();
    }

    private RedBlackNode<K, V> deleteMin() {
        // A node with no left child is the minimum; in a balanced tree its right is empty too, so
        // the subtree becomes empty.
        if (left.isEmpty()) {
            return EmptyNode.INSTANCE;
        }
        MutableNode<K, V> n = this;
        if (!n.left.isRed() && !n.left.left().isRed()) {
            n = n.moveRedLeft();
        }
        n = n.withChildren(((MutableNode<K, V>) n.left).deleteMin(), null);
        return n.fixUp();
    }

    private MutableNode<K, V> moveRedLeft() {
        MutableNode<K, V> n = colorFlip();
        // If the right sibling has a red left child, it is borrowed: a right rotation there and a
        // left rotation here move a red node to the left side, and the second flip restores the
        // colors.
        if (n.right.left().isRed()) {
            n = n.withChildren(null, ((MutableNode<K, V>) n.right).rotateRight());
            n = n.rotateLeft().colorFlip();
        }
        return n;
    }

    private MutableNode<K, V> moveRedRight() {
        MutableNode<K, V> n = colorFlip();
        if (n.left.left().isRed()) {
            n = n.rotateRight().colorFlip();
        }
        return n;
    }

    // Restores the left-leaning rules on the way back up.
    private MutableNode<K, V> fixUp() {
        MutableNode<K, V> n = this;
        // The steps run in this order because the left rotation can leave two reds in a row on the
        // left, and the right rotation that fixes that leaves both children red for the flip.
        if (n.right.isRed() && !n.left.isRed()) {
            n = n.rotateLeft();
        }
        if (n.left.isRed() && n.left.left().isRed()) {
            n = n.rotateRight();
        }
        if (n.left.isRed() && n.right.isRed()) {
            n = n.colorFlip();
        }
        return n;
    }

    private MutableNode<K, V> rotateLeft() {
        MutableNode<K, V> r = (MutableNode<K, V>) right;
        // Worked case: node B with red right child D becomes D with B's old color, holding a red B
        // on its left with B's left and D's old left, and D's right unchanged.
        MutableNode<K, V> newLeft = make(key, value, true, null, r.left);
        return r.make(r.key, r.value, isRed(), newLeft, null);
    }

    private MutableNode<K, V> rotateRight() {
        MutableNode<K, V> l = (MutableNode<K, V>) left;
        MutableNode<K, V> newRight = make(key, value, true, l.right, null);
        return l.make(l.key, l.value, isRed(), null, newRight);
    }

    private MutableNode<K, V> colorFlip() {
        // Each child copy flips only its own color and keeps its subtrees.
        RedBlackNode<K, V> l = left.copy(left.isRed() ? Color.BLACK : Color.RED, null, null);
        RedBlackNode<K, V> r = right.copy(right.isRed() ? Color.BLACK : Color.RED, null, null);
        return make(key, value, !isRed(), l, r);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public RedBlackNode<K, V> left() {
        return left;
    }

    @Override
    public RedBlackNode<K, V> right() {
        return right;
    }

    @Override
    public RedBlackNode<K, V> min() {
        return left.isEmpty() ? this : left.min();
    }

    @Override
    public RedBlackNode<K, V> max() {
        return right.isEmpty() ? this : right.max();
    }

    @Override
    public int size() {
        // Counts every node recursively, so the cost grows with the size of the subtree.
        return left.size() + 1 + right.size();
    }

    @Override
    public void visit(NodeVisitor<K, V> visitor) {
        left.visit(visitor);
        visitor.visitEntry(key, value);
        right.visit(visitor);
    }
}
