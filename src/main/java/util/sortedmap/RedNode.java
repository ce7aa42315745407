/*
 * A node that always reports red; MutableNode.make builds one whenever a red node is needed.
 */
package util.sortedmap;

public final class RedNode<K, V> extends MutableNode<K, V> {

    public RedNode(K key, V value, RedBlackNode<K, V> left, RedBlackNode<K, V> right) {
        super(key, value, left, right);
    }

    @Override
    public boolean isRed() {
        return true;
    }
}
