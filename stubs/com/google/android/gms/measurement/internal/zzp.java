// Stand-in for Google Analytics for Firebase (measurement) internals: a parcel type the fragments pass around.
package com.google.android.gms.measurement.internal;

public class zzp {
}
