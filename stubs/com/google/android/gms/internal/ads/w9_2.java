// Stand-in for Google Mobile Ads internals: the remote listener of a mediated full-screen ad.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface w9_2 {
    void o() throws RemoteException;

    void k() throws RemoteException;

    void f4(Bundle error) throws RemoteException;

    void q() throws RemoteException;

    void d() throws RemoteException;

    void j() throws RemoteException;

    void x2(oc_2 reward) throws RemoteException;

    void b() throws RemoteException;
}
