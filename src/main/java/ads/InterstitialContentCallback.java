/*
 * Relays a shown interstitial's dismissed, failed-to-show and shown events to the LaunchCallback
 * held by its InterstitialAdState. Each handler reads state.listener when the event arrives rather
 * than when this object is built, so a listener assigned afterwards but before show() still
 * receives every event. With no listener set, the event is dropped.
 */
package ads;

import app.adloader.LaunchCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards an interstitial's screen events to the listener set on its state at show time.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    @NotNull
    public final InterstitialAdState state;

    public InterstitialContentCallback(@NotNull InterstitialAdState state) {
        this.state = state;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        LaunchCallback listener = state.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        LaunchCallback listener = state.listener;
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        LaunchCallback listener = state.listener;
        if (listener != null) {
            listener.onAdShown();
        }
    }
}
