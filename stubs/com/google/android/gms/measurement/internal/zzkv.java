// Stand-in for Google Analytics for Firebase (measurement) internals: a user attribute (UserAttributeParcel).
package com.google.android.gms.measurement.internal;

public class zzkv {
    public String name;
    public Object value;

    public Object getValue() {
        return value;
    }
}
