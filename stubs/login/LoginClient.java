package login;

/**
 * Stand-in for the Facebook login SDK's LoginClient (not served); only its Request type is used.
 */
public final class LoginClient {

    /** A login request, passed through to the handlers. */
    public static final class Request {
    }
}
