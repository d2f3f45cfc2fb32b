/*
 * Sends named events to Firebase Analytics through one FirebaseAnalytics instance, which is
 * created when the class loads and shared by the static methods. Events go out either with no
 * parameters or with a single string parameter.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import twitter.videosaver.gif.downloader.base.Twee;

public final class AnalyticsLogger {
    @NotNull
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
    @NotNull
    public static final FirebaseAnalytics firebaseAnalytics;

    static {
        // Runs once, on first use of the class; the null check throws if getInstance returned
        // null, so the field is never null afterwards.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(Twee.getAppContext());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(Twee.context)");
        firebaseAnalytics = instance;
    }

    public static void logEvent(@NotNull String event) {
        firebaseAnalytics.client.logEvent(null, event, null, false, true, null);
    }

    // Logs the event without parameters; the given bundle is not used.
    public static void logEvent$default(AnalyticsLogger analyticsLogger, String event, Bundle bundle, int i) {
        // The receiver and the trailing int are ignored too, so this call behaves like
        // logEvent(event).
        firebaseAnalytics.client.logEvent(null, event, null, false, true, null);
    }

    /**
     * key is the parameter key and value its value; the event carries a single-entry bundle.
     */
    public static void logEventWithValue(@NotNull String event, @NotNull String key, @NotNull String value) {
        // A null value throws here, before any bundle is built or anything is logged.
        Intrinsics.checkNotNullParameter(value, "value");
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        firebaseAnalytics.client.logEvent(null, event, bundle, false, true, null);
    }
}
