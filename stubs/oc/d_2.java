package oc;

/**
 * Stand-in for Firebase Auth's sign-in result as the shrunk code names it: J() gives the signed-in
 * user, or null.
 */
public interface d_2 {
    pc.w0_2 J();
}
