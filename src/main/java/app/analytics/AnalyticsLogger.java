package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import ne.k_2;

import org.jetbrains.annotations.NotNull;

import twitter.videosaver.gif.downloader.base.Twee;

public final class AnalyticsLogger {
    @NotNull
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    @NotNull
    public static final FirebaseAnalytics firebaseAnalytics;

    static {
        Twee twee = Twee.companion;
        // Fetched once when the class loads, so Twee's app context must already exist before this
        // class is first used.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Twee.getAppContext());
        k_2.c(instance, "getInstance(Twee.context)");
        firebaseAnalytics = instance;
    }

    // Logs the event without parameters; the given bundle is not used.
    public static void logEvent$default(AnalyticsLogger analyticsLogger, String event, Bundle bundle, int i) {
        firebaseAnalytics.a.b(null, event, null, false, true, null);
    }

    /**
     * str is the parameter key and value its value; the event carries a single-entry bundle.
     */
    public final void logEventWithValue(@NotNull String event, @NotNull String str, @NotNull String value) {
        k_2.d(value, "value");
        Bundle bundle = new Bundle();
        bundle.putString(str, value);
        firebaseAnalytics.a.b(null, event, bundle, false, true, null);
    }
}
