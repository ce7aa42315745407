// Stand-in for Glide's Resource (not on the class path); no member is called.
package n6;

public interface v_2 {
}
