package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's FirebaseUser (firebase-auth, a sign-in service, not served).
 */
public abstract class FirebaseUser extends oc.k_2 {
    public String getUid() {
        return Y();
    }
}
