// Stand-in for Google Mobile Ads internals: OMID Owner.
package com.google.android.gms.internal.ads;

public enum Owner {
    NONE, NATIVE
}
