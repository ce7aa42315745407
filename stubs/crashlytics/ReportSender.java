package crashlytics;

/**
 * Stand-in for Crashlytics' SessionReportingCoordinator (not served); used as a type only.
 */
public class ReportSender {
}
