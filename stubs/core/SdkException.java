package core;

/**
 * Stand-in for the Facebook SDK's FacebookException (not served).
 */
public class SdkException extends RuntimeException {
}
