// Stand-in for Google Analytics for Firebase (measurement) internals: the install referrer service.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle request);
}
