// Stand-in for Google Mobile Ads internals: the ad load configuration.
package com.google.android.gms.internal.ads;

public class AdLoadConfig {
    public long timeoutSeconds;
}
