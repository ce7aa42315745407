package login;

import android.os.Bundle;

import core.SdkException;

/**
 * Stand-in for the Facebook login SDK's WebLoginMethodHandler (not served; abstract there too).
 */
public abstract class WebLoginHandler {

    /** Checks the response; throws core.SdkException when it is bad. */
    public abstract Bundle validateResponse(Bundle values, LoginClient.Request request);

    /** Ends the login with the values on success or the error on failure. */
    public abstract void onComplete(LoginClient.Request request, Bundle values, SdkException error);
}
