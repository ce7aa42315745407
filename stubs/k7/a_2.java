// Stand-in for facebook-core's AccessTokenAppIdPair (not served); used as a map key only.
package k7;

public final class a_2 {
}
