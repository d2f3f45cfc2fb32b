// Stand-in for Google Mobile Ads internals: the fallback loader used when the real one can't be built.
package com.google.android.gms.internal.ads;

public class FallbackAdLoader implements IAdLoader {
    public FallbackAdLoader(FallbackAdLoaderPlaceholder placeholder) {
    }

    // There is no listener to tell, so the request just ends.
    @Override
    public void loadAd(zzbcy request) {
    }
}
