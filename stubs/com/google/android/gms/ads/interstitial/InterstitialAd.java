// Stand-in for Google Mobile Ads: InterstitialAd. Loads always fill unless a test sets failLoads;
// showing opens no screen and reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import ads.display.AdClient;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    // Tests set this to make every interstitial load report a failure.
    public static volatile boolean failLoads;

    private FullScreenContentCallback contentCallback;
    private boolean shown;

    // Like the real SDK, the result arrives later on the main looper.
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdClient.INSTANCE.mainHandler.post(() -> {
            if (failLoads) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", LoadAdError.DOMAIN));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = this.contentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new LoadAdError(1, "The ad has already been shown.", LoadAdError.DOMAIN));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // The user closes the ad after show() has returned.
            AdClient.INSTANCE.mainHandler.post(callback::onAdDismissedFullScreenContent);
        }
    }
}
