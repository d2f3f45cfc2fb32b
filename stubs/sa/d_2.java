// Stand-in for Firebase Crashlytics: FirebaseCrashlytics (reports go to the log).
package sa;

import android.util.Log;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    /** getInstance() */
    public static d_2 a() {
        return INSTANCE;
    }

    /** recordException(Throwable) */
    public void b(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Non-fatal exception recorded", throwable);
    }
}
