package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import pc.t0_2;
import pc.w0_2;

/**
 * Stand-in for Firebase Auth (a sign-in service, not served). There is no user until a sign-in;
 * signIn() signs in the account (e-mail) given by setAccount or by the system property
 * auth.account, and fails without one. The uid is derived from the e-mail, so one account keeps
 * one uid. Registering a new default app (gc.f.h) signs out and forgets the account. As a
 * sign-in result (oc.d_2), J() gives the current user.
 */
public final class FirebaseAuth implements oc.d_2 {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The current user, or null. */
    public volatile w0_2 f_3;
    private volatile String account;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return f_3;
    }

    @Override
    public w0_2 J() {
        return f_3;
    }

    /** The account the next signIn() signs in. */
    public void setAccount(String email) {
        this.account = email;
    }

    /** Signs in the given account; the task completes with this instance as the sign-in result. */
    public Task<oc.d_2> signIn() {
        String email = account != null ? account : System.getProperty("auth.account");
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new IllegalStateException("No account to sign in"));
        }
        String uid = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        f_3 = new w0_2(new t0_2(uid, email));
        return Tasks.forResult(this);
    }

    public void signOut() {
        f_3 = null;
        account = null;
    }
}
