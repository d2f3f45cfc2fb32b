// Stand-in for Google Analytics for Firebase (measurement) internals: the config message.
package com.google.android.gms.internal.measurement;

public class m0_2 {
    public static m0_2 r() {
        return new m0_2();
    }
}
