package pc;

/**
 * Stand-in for Firebase Auth's RecaptchaCallWrapper target: a(token) makes the call with the token
 * and returns its task.
 */
public interface w {
    Object a(String token);
}
