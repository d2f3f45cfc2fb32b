package app.adloader;

/**
 * Told what happens to a full-screen ad after show(); callers carry on after dismissed or failed.
 */
public interface LaunchCallback {
    void onAdDismissed();

    void onAdShown();

    void onAdFailed();
}
