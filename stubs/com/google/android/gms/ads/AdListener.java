// Stand-in for Google Mobile Ads: AdListener.
package com.google.android.gms.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
