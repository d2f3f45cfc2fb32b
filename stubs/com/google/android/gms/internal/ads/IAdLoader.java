// Stand-in for Google Mobile Ads internals: the loader interface behind AdLoader (IAdLoader).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface IAdLoader {
    void loadAd(zzbcy request) throws RemoteException;
}
