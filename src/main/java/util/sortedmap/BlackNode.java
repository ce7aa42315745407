/*
 * A node that always reports black; every other behaviour comes from MutableNode.
 */
package util.sortedmap;

public final class BlackNode<K, V> extends MutableNode<K, V> {

    public BlackNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public boolean isRed() {
        return false;
    }
}
