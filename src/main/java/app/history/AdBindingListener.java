/*
 * Fills the history list's ad row once an ad request finishes. It takes an ad from AdCache, and if
 * that ad is a NativeAdController it inflates the native-ad layout into the row's card and hands
 * each ad field view to the controller. HistoryAdapter creates one listener for each bind of
 * position 0 and passes it to AdLoader.requestAd, so the adapter and holder stored here decide
 * which card receives the ad.
 */
package app.history;

import ads.AdState;
import ads.NativeAdController;
import app.adloader.AdCache;
import app.adloader.AdLoadListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

import twitter.videosaver.gif.downloader.R;

public final class AdBindingListener implements AdLoadListener {
    
    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public AdBindingListener(HistoryAdapter historyAdapter, HistoryAdapter.HistoryViewHolder viewHolder) {
        this.adapter = historyAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onResult(boolean success) {
        HistoryAdapter historyAdapter = this.adapter;
        HistoryAdapter.HistoryViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The success flag is not read. The cache is asked for an ad keyed by the first element of
        // historyNavFlag either way, and any result that is not a NativeAdController leaves the
        // card unchanged.
        AdState ad = AdCache.INSTANCE.pollAd(AdCache.historyNavFlag.getFirst());
        if(ad instanceof NativeAdController) {
            View view = LayoutInflater.from(historyAdapter.context).inflate(R.layout.layout_native_history, null);
            CardView cardView = (CardView) viewHolder.view.findViewById(R.id.card_view);
            // Clearing the card first stops a rebind of the same holder from stacking a second ad
            // layout beside the old one.
            cardView.removeAllViews();
            cardView.addView(view);
            NativeAdController nativeAdController = (NativeAdController) ad;
            View headlineView = view.findViewById(R.id.ad_headline);
            Intrinsics.checkNotNullExpressionValue(headlineView, "view.findViewById(R.id.ad_headline)");
            nativeAdController.setHeadlineView((TextView) headlineView);
            View bodyView = view.findViewById(R.id.ad_body);
            Intrinsics.checkNotNullExpressionValue(bodyView, "view.findViewById(R.id.ad_body)");
            nativeAdController.setBodyView((TextView) bodyView);
            View mediaView = view.findViewById(R.id.ad_media);
            Intrinsics.checkNotNullExpressionValue(mediaView, "view.findViewById(R.id.ad_media)");
            nativeAdController.setMediaView((MediaView) mediaView);
            View iconView = view.findViewById(R.id.ad_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.ad_icon)");
            nativeAdController.setIconView((ImageView) iconView);
            View ctaView = view.findViewById(R.id.ad_cta);
            Intrinsics.checkNotNullExpressionValue(ctaView, "view.findViewById(R.id.ad_cta)");
            nativeAdController.setCtaView((Button) ctaView);
            // The inflated root is cast to NativeAdView, so layout_native_history must have a
            // NativeAdView as its root element or this cast throws.
            nativeAdController.setNativeAdView((NativeAdView) view);
        }
    }
}
