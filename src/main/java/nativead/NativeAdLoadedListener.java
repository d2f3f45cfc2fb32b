package nativead;

import ads.AdState;
import ads.NativeAdController;

import app.adloader.AdIdEntry;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Receives a loaded native ad for one id: the ad goes into its controller, which is handed on to
 * be cached.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /** Native ads are kept as long as interstitials (InterstitialLoadCallback): 51 minutes. */
    private static final long LIFETIME_MILLIS = 3060000L;

    @NotNull
    public final AdIdEntry entry;
    @NotNull
    public final NativeAdController controller;
    @NotNull
    public final Function1<? super AdState, Unit> callback;

    public NativeAdLoadedListener(@NotNull AdIdEntry entry, @NotNull NativeAdController controller,
                                  @NotNull Function1<? super AdState, Unit> callback) {
        this.entry = entry;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(@NotNull NativeAd ad) {
        controller.holder = ad;
        controller.expiresAt = System.currentTimeMillis() + LIFETIME_MILLIS;
        callback.invoke(controller);
    }
}
