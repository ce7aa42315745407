// Stand-in for facebook-core's AccessTokenManager (not served) under its shrunk name.
package j7;

public abstract class f {
    // Refreshes the current access token.
    public abstract void a();
}
