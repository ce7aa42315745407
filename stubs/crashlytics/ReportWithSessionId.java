package crashlytics;

import java.io.File;

/**
 * Stand-in for Crashlytics' CrashlyticsReportWithSessionId (not served; abstract there too).
 */
public abstract class ReportWithSessionId {

    public abstract String getSessionId();

    public abstract File getReportFile();
}
