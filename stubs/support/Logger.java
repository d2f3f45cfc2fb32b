// Stand-in for Cloud Firestore: util.Logger.
package support;

import android.util.Log;

public final class Logger {
    /** level 1 debug, 2 warn. */
    public static void log(int level, String tag, String format, Object... args) {
        String message = String.format(format, args);
        if (level >= 2) {
            Log.w("Firestore", tag + ": " + message);
        } else {
            // Always logs debug lines, whereas Firestore's Logger drops them unless debug logging
            // is turned on.
            Log.d("Firestore", tag + ": " + message);
        }
    }
}
