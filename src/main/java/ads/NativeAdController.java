package ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.adloader.AdIdEntry;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A native ad request and, once loaded, the ad itself. A screen that polls it hands over its
 * asset views one by one and then the NativeAdView that holds them.
 */
public final class NativeAdController extends AdState {
    /** Told when this id fails to load, so the loader moves on to the next id. */
    @Nullable
    public Function1<? super com.google.android.gms.ads.AdError, Unit> loadCallback;

    @NotNull
    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            if (loadCallback != null) {
                loadCallback.invoke(error);
            }
        }
    };

    /** The loaded ad; set by NativeAdLoadedListener. */
    @Nullable
    public NativeAd holder;

    private TextView headlineView;
    private TextView bodyView;
    private MediaView mediaView;
    private ImageView iconView;
    private Button ctaView;

    public NativeAdController(@NotNull AdIdEntry entry) {
        super(entry);
    }

    public void setHeadlineView(@NotNull TextView view) {
        headlineView = view;
    }

    public void setBodyView(@NotNull TextView view) {
        bodyView = view;
    }

    public void setMediaView(@NotNull MediaView view) {
        mediaView = view;
    }

    public void setIconView(@NotNull ImageView view) {
        iconView = view;
    }

    public void setCtaView(@NotNull Button view) {
        ctaView = view;
    }

    /**
     * Registers the asset views with the ad view, fills the texts from the ad and binds the ad,
     * which also fills the media view.
     */
    public void setNativeAdView(@NotNull NativeAdView adView) {
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setMediaView(mediaView);
        adView.setIconView(iconView);
        adView.setCallToActionView(ctaView);
        NativeAd ad = holder;
        if (ad == null) {
            return;
        }
        if (headlineView != null) {
            headlineView.setText(ad.getHeadline());
        }
        if (bodyView != null) {
            bodyView.setText(ad.getBody());
        }
        if (ctaView != null) {
            ctaView.setText(ad.getCallToAction());
        }
        adView.setNativeAd(ad);
    }
}
