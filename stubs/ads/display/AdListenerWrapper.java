// Stand-in for Google Mobile Ads internals: wraps an AdListener for the loader.
package ads.display;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
