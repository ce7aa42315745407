package rf;

/**
 * Stand-in for Snap App Ads Kit's SAAKConversionEventType (not served): the conversion event
 * kinds the app reports.
 */
public enum a_2 {
    APP_INSTALL,
    APP_OPEN,
    SIGN_UP
}
