// Stand-in for Google Mobile Ads internals: a value the ObjectFactory builds.
package com.google.android.gms.internal.ads;

public class yo {
    public final int a;

    public yo(int a) {
        this.a = a;
    }
}
