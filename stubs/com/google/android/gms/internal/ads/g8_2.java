// Stand-in for Google Mobile Ads internals: the custom format ad load callback.
package com.google.android.gms.internal.ads;

public abstract class g8_2 {
    public g8_2() {
    }

    public abstract void V4(o8_2 ad);
}
