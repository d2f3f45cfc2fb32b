// Stand-in for Google Mobile Ads internals: a remote ready listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteReadyListener {
    void onReady() throws RemoteException;
}
