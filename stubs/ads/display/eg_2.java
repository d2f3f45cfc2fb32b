// Stand-in for Google Mobile Ads internals: the client singleton; b is the main-looper handler
// that ad results are delivered on.
package ads.display;

import android.os.Handler;
import android.os.Looper;

public class eg_2 {
    public static final eg_2 f = new eg_2();

    public final Handler b = new Handler(Looper.getMainLooper());
}
