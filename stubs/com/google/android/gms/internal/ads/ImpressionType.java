// Stand-in for Google Mobile Ads internals: OMID ImpressionType.
package com.google.android.gms.internal.ads;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT
}
