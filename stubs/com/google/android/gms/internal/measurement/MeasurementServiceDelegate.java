// Stand-in for Google Analytics for Firebase (measurement) internals: the measurement service delegate.
package com.google.android.gms.internal.measurement;

public interface MeasurementServiceDelegate {
}
