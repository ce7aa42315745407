// Stand-in for firebase-components' com.google.firebase.inject.Provider (not served); no member is called.
package ce;

public interface b_2 {
}
