// Stand-in for Google Mobile Ads: NativeAd.
package z7;

public abstract class a_2 {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    // NativeAd.OnNativeAdLoadedListener
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(a_2 ad);
    }
}
