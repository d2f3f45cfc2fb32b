// Stand-in for Google Mobile Ads: InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public InterstitialAdLoadCallback() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    // The argument is the InterstitialAd ad.
    public void onAdLoaded(Object ad) {
    }
}
