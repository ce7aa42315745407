package login;

/**
 * Stand-in for the Facebook login SDK's LoginFragment (not served): the request code its result
 * callback reads.
 */
public class LoginFragment {

    public static int requestCode;
}
