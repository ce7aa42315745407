package core;

/**
 * Stand-in for the Facebook SDK's FacebookServiceException: an error the server returned.
 */
public class ServiceException extends SdkException {

    public RequestError requestError;
}
