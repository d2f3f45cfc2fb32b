// Stand-in for Google Mobile Ads internals: the mediation listener for custom format ads.
package com.google.android.gms.internal.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

import mediation.MediationCustomFormatAd;

public interface CustomFormatMediationListener {
    void onAdLoaded(AbstractAdViewAdapter adapter, MediationCustomFormatAd ad);
}
