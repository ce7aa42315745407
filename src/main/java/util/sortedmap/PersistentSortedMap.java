/*
 * A sorted map over a red-black tree of RedBlackNode values, ordered by the comparator it was
 * given. Lookups descend from the root one comparison per level. put and remove return a new map
 * and leave this one's final root and comparator as they were. TreeBuilder.build creates a map in
 * one pass from a key list and a value map: it sorts the keys, LevelSchedule splits their count
 * into power-of-two blocks, and appendNode chains those blocks down the left spine, each with a
 * perfect black subtree on its right.
 */
package util.sortedmap;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PersistentSortedMap<K, V> extends SortedMapBase<K, V> {
  public final RedBlackNode<K, V> root;
  public final Comparator<K> comparator;

  public PersistentSortedMap(RedBlackNode<K, V> root, Comparator<K> comparator) {
    this.root = root;
    this.comparator = comparator;
  }

  @Override
  public Iterator<Map.Entry<K, V>> descendingIterator() {
    return new EntryIterator<>(this.root, this.comparator, true);
  }

  @Override
  public boolean containsKey(K key) {
    return this.findNode(key) != null;
  }

  @Override
  public V get(K key) {
    RedBlackNode<K, V> node = this.findNode(key);
    return node != null ? node.getValue() : null;
  }

  @Override
  public Comparator<K> comparator() {
    return this.comparator;
  }

  @Override
  public K firstKey() {
    return this.root.min().getKey();
  }

  @Override
  public K lastKey() {
    return this.root.max().getKey();
  }

  /**
   * Returns the largest key below a present key. Each node left by going right is the best
   * candidate so far, and at the match the rightmost node of its left subtree wins if one exists.
   * With keys 10, 20, 30 rooted at 20: 30 gives 20, 20 gives 10, 10 gives null; an absent key
   * throws.
   */
  @Override
  public K lowerKey(K key) {
    RedBlackNode<K, V> node = this.root;
    RedBlackNode<K, V> lastBestNode = null;
    while (!node.isEmpty()) {
      int cmp = this.comparator.compare(key, node.getKey());
      if (cmp == 0) {
        if (!node.left().isEmpty()) {
          node = node.left();
          while (!node.right().isEmpty()) {
            node = node.right();
          }
          return node.getKey();
        } else if (lastBestNode != null) {
          return lastBestNode.getKey();
        } else {
          return null;
        }
      } else if (cmp < 0) {
        node = node.left();
      } else {
        lastBestNode = node;
        node = node.right();
      }
    }
    throw new IllegalArgumentException("Couldn't find predecessor key of non-present key: " + key);
  }

  @Override
  public boolean isEmpty() {
    return this.root.isEmpty();
  }

  @Override
  public Iterator<Map.Entry<K, V>> iterator() {
    return new EntryIterator<>(this.root, this.comparator, false);
  }

  @Override
  public void forEachNode(RedBlackNode.NodeVisitor<K, V> visitor) {
    this.root.visit(visitor);
  }

  @Override
  public SortedMapBase<K, V> put(K key, V value) {
    // insert works from the current root and the result is copied with Color.BLACK, keeping the
    // rule that a red-black root is black.
    RedBlackNode<K, V> newRoot =
        this.root.insert(key, value, this.comparator).copy(RedBlackNode.Color.BLACK, null, null);
    return new PersistentSortedMap<>(newRoot, this.comparator);
  }

  @Override
  public SortedMapBase<K, V> remove(K key) {
    // An absent key returns this same map, so delete only sees keys that exist.
    if (!this.containsKey(key)) {
      return this;
    } else {
      RedBlackNode<K, V> newRoot =
          this.root.delete(key, this.comparator).copy(RedBlackNode.Color.BLACK, null, null);
      return new PersistentSortedMap<>(newRoot, this.comparator);
    }
  }

  public RedBlackNode<K, V> findNode(K key) {
    RedBlackNode<K, V> node = this.root;
    while (!node.isEmpty()) {
      int cmp = this.comparator.compare(key, node.getKey());
      if (cmp < 0) {
        node = node.left();
      } else if (cmp == 0) {
        return node;
      } else {
        node = node.right();
      }
    }
    return null;
  }

  @Override
  public int size() {
    return this.root.size();
  }

  public static final class TreeBuilder<A, B, C> {
    public final SortedMapBase.KeyTranslation.KeyTranslator<A, B> keyTranslator;
    public final Map<B, C> values;
    public final List<A> items;
    public MutableNode<A, C> head;
    public MutableNode<A, C> tail;

    public static PersistentSortedMap build(
        List items, Map values, Comparator comparator) {
      TreeBuilder builder = new TreeBuilder(items, values);
      // Sorts the caller's list in place; builder holds the same list, so it sees the sorted
      // order.
      Collections.sort(items, comparator);
      int count = items.size();
      LevelSchedule levels = new LevelSchedule(count);
      // Blocks are taken from the end of the sorted list toward the start, so the first block
      // holds the largest keys and becomes the root.
      int startOffset = count;
      Iterator steps = levels.iterator();

      while (steps.hasNext()) {
        LevelStep step = (LevelStep) steps.next();
        // noRed adds one black block of step.size keys, otherwise a black block and then a red
        // one. For 5 keys the steps are size 2 with red, then size 1 noRed: blocks start at 3
        // black, 1 red and 0 black, chained root-down.
        if (step.noRed) {
          startOffset -= step.size;
          builder.appendNode(RedBlackNode.Color.BLACK, step.size, startOffset);
        } else {
          startOffset -= step.size;
          builder.appendNode(RedBlackNode.Color.BLACK, step.size, startOffset);
          startOffset -= step.size;
          builder.appendNode(RedBlackNode.Color.RED, step.size, startOffset);
        }
      }

      RedBlackNode newRoot = (RedBlackNode) (builder.head != null ? builder.head : EmptyNode.INSTANCE);
      return new PersistentSortedMap(newRoot, comparator);
    }

    public TreeBuilder(List items, Map values) {
      this.keyTranslator = SortedMapBase.KeyTranslation.IDENTITY;
      this.items = items;
      this.values = values;
    }

    /**
     * Sizes here are always a power of two minus one, since appendNode passes size - 1 with size a
     * power of two. Both halves then get (size - 1) / 2 keys around the middle, giving a perfect
     * all-black subtree. For start 5, size 3: middle 6, left key 5, right key 7.
     */
    public RedBlackNode<A, C> buildSubtree(int start, int size) {
      if (size == 0) {
        return EmptyNode.INSTANCE;
      } else if (size == 1) {
        A key = this.items.get(start);
        return new BlackNode(key, this.valueOf(key), null, null);
      } else {
        int half = size / 2;
        int middle = start + half;
        RedBlackNode left = this.buildSubtree(start, half);
        RedBlackNode right = this.buildSubtree(middle + 1, half);
        A key = this.items.get(middle);
        return new BlackNode<>(key, this.valueOf(key), left, right);
      }
    }

    /**
     * The block's first key becomes the node and its other size - 1 keys its right subtree. The
     * node hangs as left child of the previous tail, whose keys are all larger.
     */
    public void appendNode(RedBlackNode.Color color, int size, int start) {
      RedBlackNode rightTree = this.buildSubtree(start + 1, size - 1);
      A key = this.items.get(start);
      MutableNode node;
      if (color == RedBlackNode.Color.RED) {
        node = new RedNode<>(key, this.valueOf(key), null, rightTree);
      } else {
        node = new BlackNode<>(key, this.valueOf(key), null, rightTree);
      }

      if (this.head == null) {
        this.head = node;
      } else {
        this.tail.setLeft(node);
      }

      this.tail = node;
    }

    public C valueOf(A key) {
      // The key translator is the identity, so keys index the value map directly.
      return this.values.get(key);
    }

    /**
     * depth is the position of the top bit of count + 1, and bits keeps the digits below it. Each
     * step at level L has size 2^L and allows a red block only if bit L of bits is 1. For count 5,
     * count + 1 is 6 (110), depth 2, bits 2 (10).
     */
    public static final class LevelSchedule implements Iterable<LevelStep> {
      public final int depth;
      public final long bits;

      public LevelSchedule(int count) {
        int binaryPos = count + 1;
        this.depth = (int) Math.floor(Math.log(binaryPos) / Math.log(2.0D));
        long largestFullBit = (long) Math.pow(2.0D, this.depth) - 1L;
        this.bits = binaryPos & largestFullBit;
      }

      @Override
      public Iterator<LevelStep> iterator() {
        return new Iterator<LevelStep>() {
          public int level;

          {
            this.level = LevelSchedule.this.depth - 1;
          }

          @Override
          public LevelStep next() {
            long levelMask = 1L << this.level;
            LevelStep step = new LevelStep();
            step.noRed = (LevelSchedule.this.bits & levelMask) == 0L;
            step.size = (int) Math.pow(2.0D, this.level);
            --this.level;
            return step;
          }

          @Override
          public boolean hasNext() {
            return this.level >= 0;
          }

          @Override
          public void remove() {
          }
        };
      }
    }

    public static final class LevelStep {
      public boolean noRed;
      public int size;
    }
  }
}
