// Stand-in for Firebase Analytics: FirebaseAnalytics (events go to the log).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client that events are handed to. */
    public final Client client = new Client();

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, while the real SDK uses it to build the instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Client {
        public void logEvent(String origin, String name, Bundle params, boolean autoLogged,
                      boolean notifyListeners, Long timestamp) {
            String from = origin != null ? origin : "app";
            Log.i("FirebaseAnalytics", "Logging event: origin=" + from + ", name=" + name
                    + ", params=" + (params != null ? params : Bundle.EMPTY));
        }
    }
}
