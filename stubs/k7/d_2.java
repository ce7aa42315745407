// Stand-in for facebook-core's AppEvent (not served); used as a type only.
package k7;

public class d_2 {
}
