// Stand-in for Google Mobile Ads internals: OMID CreativeType.
package com.google.android.gms.internal.ads;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT
}
