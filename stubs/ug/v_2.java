package ug;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in for Kotlin's Reflection under its renamed name.
 */
public final class v_2 {

    /** Reflection.getOrCreateKotlinClass. */
    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
