package login;

import android.os.Bundle;

/**
 * Stand-in for the Facebook login SDK's NativeAppLoginMethodHandler (not served; abstract there
 * too): the steps that finish a native-app login.
 */
public abstract class NativeLoginHandler {

    /** Checks the response; throws core.SdkException (or core.ServiceException) when it is bad. */
    public abstract Bundle validateResponse(Bundle values, LoginClient.Request request);

    public abstract void completeLogin(Bundle values, LoginClient.Request request);

    public abstract void handleError(LoginClient.Request request, String error, String errorMessage, String errorCode);
}
