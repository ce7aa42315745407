package com.google.firebase.auth.internal;

import android.app.Activity;

/**
 * Stand-in for Firebase Auth's GenericIdpActivity (firebase-auth, not served); c is its shared
 * state.
 */
public class GenericIdpActivity extends Activity {
    public static pc.g0_2 c;
}
