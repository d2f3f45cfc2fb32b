// Stand-in for Google Analytics for Firebase (measurement) internals: the upload job service.
package com.google.android.gms.measurement.internal;

import measurement.Scion;

public class UploadJobService {
    public final Scion.LogChannel verbose = new Scion.LogChannel(android.util.Log.VERBOSE);
}
