// Stand-in for Google Play services internals: BaseGmsClient and its connection-failed listener.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class BaseGmsClient {

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
