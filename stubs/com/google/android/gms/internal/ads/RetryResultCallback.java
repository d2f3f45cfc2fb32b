// Stand-in for Google Mobile Ads internals: the callback that takes a pending retry result.
package com.google.android.gms.internal.ads;

public interface RetryResultCallback {
    void onResult(Object result);
}
