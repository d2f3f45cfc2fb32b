// Stand-in for Google Mobile Ads internals: the client singleton; b is the main-looper handler
// that ad results are delivered on.
package ads.display;

import android.os.Handler;
import android.os.Looper;

public class AdClient {
    public static final AdClient f = new AdClient();

    public final Handler b = new Handler(Looper.getMainLooper());
}
