// Stand-in for Google Analytics for Firebase (measurement) internals: the remote measurement service.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public interface RemoteMeasurementService {
    String getAppInstanceId(zzp target) throws RemoteException;
}
