// Stand-in for Google Analytics for Firebase (measurement) internals: a user attribute (UserAttributeParcel).
package com.google.android.gms.measurement.internal;

public class zzkv {
    public final String name;
    public final Object value;

    public zzkv(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object v() {
        return value;
    }
}
