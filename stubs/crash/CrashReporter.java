// Stand-in for Google Mobile Ads internals: the crash reporter for ad code.
package crash;

import android.content.Context;
import android.util.Log;

public class CrashReporter {
    public static void report(Context context, Throwable error) {
        Log.e("Ads", "Uncaught exception in ad code", error);
    }
}
