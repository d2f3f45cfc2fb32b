package app.adloader;

import ads.AdState;
import ads.InterstitialAdState;
import ads.InterstitialContentCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Turns interstitial load results into AdState objects and forwards them to InterstitialCallback.
 */
public final class InterstitialLoadCallback extends v7.b_2 {
    public final AdIdEntry entry;

    public final Function1<AdState, Unit> callback;

    @Override
    public void a(@NotNull com.google.android.gms.ads.e_2 error) {
        String placement = this.entry.placement;
        this.callback.invoke(null);
    }

    @Override
    public void b(Object o) {
        v7.a_2 adData = (v7.a_2) o;

        AdIdEntry adIdEntry = this.entry;
        String placement = adIdEntry.placement;
        InterstitialAdState adState = new InterstitialAdState(adIdEntry);
        // the cached ad expires after 51 minutes
        adState.expiresAt = System.currentTimeMillis() + 3060000L;
        adState.interstitialAd = adData;
        // The content callback is attached before the state is passed on to be cached.
        adData.b(new InterstitialContentCallback(adState));
        this.callback.invoke(adState);
    }

    public InterstitialLoadCallback(AdIdEntry entry, Function1<? super AdState, Unit> callback) {
        super();
        this.entry = entry;
        this.callback = (Function1<AdState, Unit>) callback;
    }
}
