// Stand-in for Google Mobile Ads internals: the ads log helper.
package app.work;

import android.util.Log;

public class Log2 {
    private static final String TAG = "Ads";

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void reportFailure() {
        Log.w(TAG, "Failure reported");
    }

    public static void flush() {
    }

    public static void logError(int level) {
        Log.println(level, TAG, "Error logged");
    }
}
