/*
 * Ad-load listener that puts the next cached native ad into the owning HomeFragment's frame layout
 * once a load finishes. It polls an AdState from AdCache using the first value of homeNavFlag and
 * goes on only if that ad is a NativeAdController. The previous controller's ad is then destroyed,
 * a fresh ad layout is inflated, each asset view is handed to the new controller, and the display
 * time is stored in lastShownTime.
 */
package app.ads;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.adloader.AdCache;
import app.adloader.AdLoadListener;

import ads.AdState;
import ads.NativeAdController;

import app.ui.binding.DownloadBinding;

import kotlin.jvm.internal.Intrinsics;

import ads.display.LoadedNativeAd;

import twitter.videosaver.gif.downloader.R;

import app.work.AdsLogger;

public final class NativeAdLoader implements AdLoadListener {
    public final HomeFragment owner;

    @Override
    public final void onResult(boolean loaded) {
        HomeFragment fragment = owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The ad is swapped in only when isResumed is false and the binding exists. Otherwise the
        // result is dropped before the cache is polled.
        if (!fragment.isResumed) {
            DownloadBinding binding = fragment.binding;
            if (binding != null) {
                AdState ad = AdCache.INSTANCE.pollAd(AdCache.homeNavFlag.getFirst());
                // An AdState of any other subtype is polled from the cache but not displayed.
                if (ad instanceof NativeAdController) {
                    // Calls destroy() on the previous controller's holder before replacing it; a
                    // RemoteException only triggers AdsLogger.isLoggable(6) and the swap continues.
                    NativeAdController previous = fragment.nativeAdController;
                    if (previous != null) {
                        NativeAd holder = previous.holder;
                        if (holder != null) {
                            // The holder is cast to LoadedNativeAd to reach its engine, so a
                            // holder of another NativeAd type throws ClassCastException.
                            LoadedNativeAd nativeAd = (LoadedNativeAd) holder;
                            try {
                                nativeAd.engine.destroy();
                            } catch (RemoteException e) {
                                AdsLogger.isLoggable(6);
                            }
                        }
                    }
                    NativeAdController controller = (NativeAdController) ad;
                    fragment.nativeAdController = controller;
                    // The layout is inflated with a null parent, and its root is later cast to
                    // NativeAdView, so the layout's root must be a NativeAdView.
                    View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_native_ad, null);
                    // Clearing the frame first leaves exactly one ad view in it, replacing
                    // whatever was shown before.
                    binding.frameLayout.removeAllViews();
                    binding.frameLayout.addView(view);
                    View headlineView = view.findViewById(R.id.ad_headline);
                    // Each lookup is null-checked before its cast, so a layout missing any of
                    // these ids throws right away instead of binding a null view.
                    Intrinsics.checkNotNullExpressionValue(headlineView, "view.findViewById(R.id.ad_headline)");
                    controller.setHeadlineView((TextView) headlineView);
                    View bodyView = view.findViewById(R.id.ad_body);
                    Intrinsics.checkNotNullExpressionValue(bodyView, "view.findViewById(R.id.ad_body)");
                    controller.setBodyView((TextView) bodyView);
                    View mediaView = view.findViewById(R.id.ad_media);
                    Intrinsics.checkNotNullExpressionValue(mediaView, "view.findViewById(R.id.ad_media)");
                    controller.setMediaView((MediaView) mediaView);
                    View iconView = view.findViewById(R.id.ad_icon);
                    Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.ad_icon)");
                    controller.setIconView((ImageView) iconView);
                    View ctaView = view.findViewById(R.id.ad_cta);
                    Intrinsics.checkNotNullExpressionValue(ctaView, "view.findViewById(R.id.ad_cta)");
                    controller.setCtaView((Button) ctaView);
                    controller.setNativeAdView((NativeAdView) view);
                    // Stores the wall-clock time in milliseconds at which this ad was attached.
                    fragment.lastShownTime = System.currentTimeMillis();
                }
            }
        }
    }

    public NativeAdLoader(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
