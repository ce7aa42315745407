// Stand-in for firebase-appcheck-interop's AppCheckTokenResult (not served).
package mc;

public abstract class a_2 {
    // getError, null on success
    public abstract Exception a();

    // getToken
    public abstract String b();
}
