// Stand-in for Google Mobile Ads internals: a value the ObjectFactory builds.
package com.google.android.gms.internal.ads;

public class yo {
    public yo(int a) {
    }
}
