// Stand-in for Google Mobile Ads internals: the listener told when an ad dialog times out.
package com.google.android.gms.ads.internal.overlay;

public interface DialogTimeoutListener {
    void onTimeout();
}
