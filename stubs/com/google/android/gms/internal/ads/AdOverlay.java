// Stand-in for Google Mobile Ads internals: an ad overlay.
package com.google.android.gms.internal.ads;

public interface AdOverlay {
    void s();
}
