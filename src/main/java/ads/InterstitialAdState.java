package ads;

import android.app.Activity;

import app.adloader.AdIdEntry;
import app.adloader.LaunchCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A loaded interstitial. Whoever polls it sets listener before show(); InterstitialContentCallback
 * passes the ad's events on to it.
 */
public final class InterstitialAdState extends AdState {
    public InterstitialAd interstitialAd;

    @Nullable
    public LaunchCallback listener;

    public InterstitialAdState(@NotNull AdIdEntry entry) {
        super(entry);
    }

    public void show(@NotNull Activity activity) {
        interstitialAd.show(activity);
    }
}
