package core;

/**
 * Stand-in for the Facebook SDK's FacebookRequestError: the server's error code, type and message.
 */
public class RequestError {

    public final int errorCode;
    public final String errorType;
    private final String errorMessage;

    public RequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
