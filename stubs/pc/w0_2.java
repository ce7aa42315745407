package pc;

import com.google.firebase.auth.FirebaseUser;

/**
 * Stand-in for Firebase Auth's internal FirebaseUser implementation: b is its user info.
 */
public final class w0_2 extends FirebaseUser {
    public final t0_2 b;

    public w0_2(t0_2 userInfo) {
        this.b = userInfo;
    }

    @Override
    public String Y() {
        return b.a;
    }
}
