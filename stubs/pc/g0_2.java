package pc;

/**
 * Stand-in for a Firebase Auth internal type held by GenericIdpActivity (only its type is named).
 */
public final class g0_2 {
}
