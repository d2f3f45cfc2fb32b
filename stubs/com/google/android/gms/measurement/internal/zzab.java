// Stand-in for Google Analytics for Firebase (measurement) internals: a conditional user property (ConditionalUserPropertyParcel).
package com.google.android.gms.measurement.internal;

public class zzab {
    public zzkv userAttribute;

}
