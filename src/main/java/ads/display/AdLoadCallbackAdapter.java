package ads.display;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.CustomFormatAdLoadCallback;
import com.google.android.gms.internal.ads.o8_2;
import com.google.android.gms.internal.ads.CustomFormatMediationListener;

import callbacks.MediationLoadListener;
import formats.CustomFormatAd;
import mediation.AdapterLoadListener;
import mediation.MediationCustomFormatAd;

public final class AdLoadCallbackAdapter extends CustomFormatAdLoadCallback {
  public final CustomFormatAd.OnLoadedListener callback;

  public AdLoadCallbackAdapter(CustomFormatAd.OnLoadedListener callback) {
    this.callback = callback;
  }

  /**
   * Wraps the given ad twice, first as CustomFormatAdImpl and then as MediationCustomFormatAd, and
   * hands it with the adapter to the mediation listener.
   */
  @Override
  public final void onCustomFormatAdLoaded(o8_2 ad) {
    CustomFormatAdImpl wrapped = new CustomFormatAdImpl(ad);
    // The callback must be an AdapterLoadListener whose listener is a CustomFormatMediationListener, or these casts throw
    // ClassCastException.
    AdapterLoadListener loadListener = (AdapterLoadListener) this.callback;
    MediationLoadListener mediationListener = loadListener.listener;
    AbstractAdViewAdapter adapter = loadListener.adapter;
    MediationCustomFormatAd mediationAd = new MediationCustomFormatAd(wrapped);
    ((CustomFormatMediationListener) mediationListener).onAdLoaded(adapter, mediationAd);
  }
}
