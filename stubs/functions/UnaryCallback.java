package functions;

/**
 * Shrunk name of Kotlin's Function1.
 */
public interface UnaryCallback<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
