// Stand-in for Google Mobile Ads: NativeAd.
package z7;

public abstract class a_2 {

    // NativeAd.OnNativeAdLoadedListener
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(a_2 ad);
    }
}
