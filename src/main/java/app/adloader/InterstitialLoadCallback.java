/*
 * Turns the SDK's interstitial load callbacks into a single result callback: a failure passes
 * null, and a success passes an InterstitialAdState built for the id entry.
 */
package app.adloader;

import ads.AdState;
import ads.InterstitialAdState;
import ads.InterstitialContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdIdEntry entry;

    public final Function1<AdState, Unit> callback;

    @Override
    public void onAdFailedToLoad(@NotNull com.google.android.gms.ads.LoadAdError error) {
        this.callback.invoke(null);
    }

    @Override
    public void onAdLoaded(Object o) {
        InterstitialAd adData = (InterstitialAd) o;

        AdIdEntry adIdEntry = this.entry;
        // Example: an ad loaded at time t ms gets expiresAt t + 3,060,000, and AdCache.hasAd drops
        // it once the clock passes that value.
        InterstitialAdState adState = new InterstitialAdState(adIdEntry);
        // the cached ad expires after 51 minutes
        adState.expiresAt = System.currentTimeMillis() + 3060000L;
        adState.interstitialAd = adData;
        // The content callback gets the same state object that is handed on to the cache.
        adData.setFullScreenContentCallback(new InterstitialContentCallback(adState));
        this.callback.invoke(adState);
    }

    public InterstitialLoadCallback(AdIdEntry entry, Function1<? super AdState, Unit> callback) {
        super();
        this.entry = entry;
        this.callback = (Function1<AdState, Unit>) callback;
    }
}
