package ug;

/**
 * Stand-in for an R8-merged class of static helpers; each member does what the library member
 * named in its comment does.
 */
public final class x_2 {

    /** firebase-database's PriorityUtilities.parsePriority(path, value): no priority is the empty node. */
    public static sd.n_2 S(kd.i_2 path, Object value) {
        if (value == null) {
            return sd.g_2.e;
        }
        throw new fd.c_2("Invalid Firebase Database priority at " + path);
    }
}
