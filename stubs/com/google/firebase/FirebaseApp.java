// Stand-in for Firebase core: FirebaseApp.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;
import components.ComponentRuntime;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** The component container; Remote Config is its only component here. */
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        componentRuntime = new ComponentRuntime(new RemoteConfigComponent(context));
    }

    /**
     * The real SDK creates the default app from a content provider at process
     * start; here it is created on first use from the running Application.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    /** An app is never deleted here. */
    public void checkNotDeleted() {
    }
}
