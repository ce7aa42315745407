package pc;

/**
 * Stand-in for Firebase Auth's internal DefaultUserInfo: a is the uid, e the e-mail.
 */
public final class t0_2 {
    public final String a;
    public final String e;

    public t0_2(String uid, String email) {
        this.a = uid;
        this.e = email;
    }
}
