package oc;

/**
 * Stand-in for Firebase Auth's FirebaseUser as the shrunk code names it; Y() is getUid().
 */
public abstract class k_2 {
    public abstract String Y();
}
