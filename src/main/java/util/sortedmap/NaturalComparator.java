/*
 * Orders elements by their own compareTo, with NATURAL_ORDER as one shared instance; a null first
 * argument throws NullPointerException.
 */
package util.sortedmap;

import java.util.Comparator;

public final class NaturalComparator<A extends Comparable<A>> implements Comparator<A> {
  public static final NaturalComparator NATURAL_ORDER = new NaturalComparator();

  @Override
  public int compare(A first, A second) {
    return first.compareTo(second);
  }
}
