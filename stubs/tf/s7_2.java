// Stand-in for RxJava's BiFunction (not on the class path); no member is called.
package tf;

public interface s7_2 {
}
