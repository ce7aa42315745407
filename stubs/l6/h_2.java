// Stand-in for Glide's Options (not on the class path); no member is called.
package l6;

public final class h_2 {
}
