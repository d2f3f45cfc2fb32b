// Stand-in for Google Mobile Ads internals: AdLoader.Builder's backing builder (IAdLoaderBuilder).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.RemoteException;

import ads.display.LoadedNativeAd;
import ads.display.NativeAdLoadedListenerWrapper;
import ads.display.AdListenerWrapper;
import com.google.android.gms.ads.AdLoader;

public class IAdLoaderBuilder {
    private final Handler handler;
    private final String adUnitId;
    private NativeAdLoadedListenerWrapper loadedListener;
    private AdListenerWrapper adListener;

    public IAdLoaderBuilder(Handler handler, String adUnitId) {
        this.handler = handler;
        this.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        this.loadedListener = listener;
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        this.adListener = listener;
    }

    // The stand-in ad has no options to honour.
    public void withNativeAdOptions(zzblk options) throws RemoteException {
    }

    // Each load reports on the main looper, like the real SDK. There is no ad server, so
    // the ad's headline names the ad unit it was loaded for.
    public IAdLoader build() throws RemoteException {
        NativeAdLoadedListenerWrapper loaded = this.loadedListener;
        AdListenerWrapper listener = this.adListener;
        return request -> handler.post(() -> {
            if (AdLoader.failLoads) {
                if (listener != null) {
                    listener.listener.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(3, "No fill.", com.google.android.gms.ads.AdError.DOMAIN));
                }
            } else if (loaded != null) {
                loaded.listener.onNativeAdLoaded(new LoadedNativeAd(adUnitId, "", ""));
            }
        });
    }
}
