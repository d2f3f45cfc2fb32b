// Stand-in for Google Analytics for Firebase (measurement) internals: the service client that asks for the app instance id.
package com.google.android.gms.measurement.internal;

import measurement.Scion;

public class AppInstanceIdClient {
    public Scion app;
    // the bound remote service, or null while not connected
    public RemoteMeasurementService service;

    // Schedules the next service call; nothing is pending in the stand-in.
    public void n() {
    }
}
