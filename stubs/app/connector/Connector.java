// Stand-in for firebase-auth-interop's InternalAuthProvider (not served); no member is called.
package app.connector;

public interface Connector {
}
