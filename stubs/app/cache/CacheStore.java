// Stand-in for firebase-appcheck-interop's InteropAppCheckTokenProvider (not served); no member is called.
package app.cache;

public interface CacheStore {
}
