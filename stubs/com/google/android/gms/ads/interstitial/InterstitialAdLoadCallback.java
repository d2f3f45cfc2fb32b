// Stand-in for Google Mobile Ads: InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public InterstitialAdLoadCallback() {
    }

    // Load failed.
    public void a(LoadAdError error) {
    }

    // Load succeeded; the argument is the InterstitialAd ad.
    public void b(Object ad) {
    }
}
