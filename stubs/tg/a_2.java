package tg;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Kotlin's Function0 under its renamed name.
 */
public interface a_2<R> extends Function0<R> {
}
