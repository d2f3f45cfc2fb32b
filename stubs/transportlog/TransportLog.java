// Stand-in for datatransport: logging.Logging.
package transportlog;

import android.util.Log;

public final class TransportLog {
    public static void log(String tag, String format, Object... args) {
        // Skips the Log.isLoggable check that datatransport's Logging makes before logging.
        Log.d("TransportRuntime." + tag, String.format(format, args));
    }
}
