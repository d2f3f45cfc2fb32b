// Stand-in for Google Mobile Ads internals: the ads logging helper.
package app.work;

import android.util.Log;

public class AdsLogger {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }
}
