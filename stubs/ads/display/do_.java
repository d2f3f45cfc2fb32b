// Stand-in for Google Mobile Ads internals: wraps an OnNativeAdLoadedListener for the loader.
package ads.display;

import z7.a_2;

public class do_ {
    public final a_2.OnNativeAdLoadedListener a;

    public do_(a_2.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
