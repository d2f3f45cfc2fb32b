// Stand-in for Firebase Crashlytics: BreadcrumbHandler.
package analyticshandlers;

public interface EventHandler {
}
