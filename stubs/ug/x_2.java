package ug;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for an R8-merged class of static helpers; each member hands on to the library member
 * named in its comment.
 */
public final class x_2 {

    /**
     * kotlinx's launch with default arguments: bit 1 of mask defaults the context, bit 2 the
     * start (start is the CoroutineStart ordinal).
     */
    public static Job O(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** firebase-database's PriorityUtilities.parsePriority(path, value): no priority is the empty node. */
    public static sd.n_2 S(kd.i_2 path, Object value) {
        if (value == null) {
            return sd.g_2.e;
        }
        throw new fd.c_2("Invalid Firebase Database priority at " + path);
    }
}
