// Stand-in for Google Mobile Ads internals: the client singleton; mainHandler is the main-looper handler
// that ad results are delivered on.
package ads.display;

import android.os.Handler;
import android.os.Looper;

public class AdClient {
    public static final AdClient INSTANCE = new AdClient();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
