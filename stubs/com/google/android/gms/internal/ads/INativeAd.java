// Stand-in for Google Mobile Ads internals: the engine behind a loaded native ad (INativeAd).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface INativeAd {
    void destroy() throws RemoteException;
}
