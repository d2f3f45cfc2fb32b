// Stand-in for Firebase Crashlytics: SessionReportingCoordinator's report sender.
package reports;

public final class ReportSender {
}
