// Stand-in for Google Mobile Ads: NativeAd.
package com.google.android.gms.ads.nativead;

/**
 * Declares only three of the SDK's asset getters and no destroy().
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    // NativeAd.OnNativeAdLoadedListener
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
