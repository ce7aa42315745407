package core;

/**
 * Stand-in for the Facebook SDK's FacebookRequestError: the server's error code, type and message.
 */
public class RequestError {

    public int errorCode;
    public String errorType;
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
