// Stand-in for Google Mobile Ads internals: the remote listener of a mediated full-screen ad.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface MediationFullScreenListener {
    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdFailedToShow(Bundle error) throws RemoteException;

    void onVideoStart() throws RemoteException;

    void onVideoComplete() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onUserEarnedReward(RewardItemParcel reward) throws RemoteException;

    void onAdImpression() throws RemoteException;
}
