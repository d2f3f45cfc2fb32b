// Stand-in for Google Mobile Ads internals: the remote listener of a mediated full-screen ad.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface MediationFullScreenListener {
    void o() throws RemoteException;

    void k() throws RemoteException;

    void f4(Bundle error) throws RemoteException;

    void q() throws RemoteException;

    void d() throws RemoteException;

    void j() throws RemoteException;

    void x2(RewardItemParcel reward) throws RemoteException;

    void b() throws RemoteException;
}
