// Stand-in for Google Mobile Ads internals: the custom format ad load callback.
package com.google.android.gms.internal.ads;

public abstract class CustomFormatAdLoadCallback {
    public CustomFormatAdLoadCallback() {
    }

    public abstract void onCustomFormatAdLoaded(o8_2 ad);
}
