// Stand-in for Google Analytics for Firebase (measurement) internals: the measurement worker-thread checks.
package com.google.android.gms.measurement.internal;

public class WorkerThreadChecks {
    // The stand-in runs everything on one thread, so there is nothing to check.
    public static void checkOnWorkerThread() {
    }
}
