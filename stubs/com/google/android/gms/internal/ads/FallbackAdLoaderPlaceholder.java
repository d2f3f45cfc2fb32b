// Stand-in for Google Mobile Ads internals: the placeholder behind the fallback loader.
package com.google.android.gms.internal.ads;

public class FallbackAdLoaderPlaceholder {
    public FallbackAdLoaderPlaceholder() {
    }
}
