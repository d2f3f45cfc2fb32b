// Stand-in for Google Mobile Ads internals: wraps an OnNativeAdLoadedListener for the loader.
package ads.display;

import com.google.android.gms.ads.nativead.NativeAd;

public class do_ {
    public final NativeAd.OnNativeAdLoadedListener a;

    public do_(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
