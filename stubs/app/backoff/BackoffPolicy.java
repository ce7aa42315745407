// Stand-in for Firebase Storage's merged helper class whose kind 6 is the backoff sender's sleeper.
package app.backoff;

public final class BackoffPolicy {
    public BackoffPolicy(int kind) {
    }
}
