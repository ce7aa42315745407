package j0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.k_2;

/**
 * Stand-in for an R8-merged class of static helpers; each member hands on to the library member
 * named in its comment.
 */
public final class i_2 {

    /** kotlinx's MutableSharedFlow() with its defaults: no replay, no extra buffer. */
    public static <T> k_2<T> i() {
        return new k_2.Impl<>(SharedFlowKt.<T>MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
    }

    /** firebase-storage's Slashes.normalizeSlashes. */
    public static String Z(String path) {
        return app.text.PathUtils.normalizePath(path);
    }
}
