// Stand-in for Firebase Crashlytics: CrashlyticsReportWithSessionId.
package reports;

import java.io.File;

public interface CrashReport {
    String getReportId();

    File getReportFile();
}
