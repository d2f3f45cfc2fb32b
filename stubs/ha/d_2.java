// Stand-in for Firebase core: FirebaseApp.
package ha;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import components.ComponentRuntime;

public final class d_2 {
    private static d_2 defaultApp;

    /** The component container; Remote Config is its only component here. */
    public final ComponentRuntime d;

    private d_2(Context context) {
        d = new ComponentRuntime(new ec.i_2(context));
    }

    /**
     * getInstance(). The real SDK creates the default app from a content provider at process
     * start; here it is created on first use from the running Application.
     */
    public static synchronized d_2 b() {
        if (defaultApp == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            defaultApp = new d_2(application);
        }
        return defaultApp;
    }

    /** checkNotDeleted(); an app is never deleted here. */
    public void a() {
    }
}
