// Stand-in for Google Analytics for Firebase (measurement) internals: the script command enum (only the commands the fragments name).
package com.google.android.gms.internal.measurement;

public enum d_2 {
    ADD,
    DIVIDE,
    MODULUS,
    MULTIPLY,
    NEGATE,
    POST_DECREMENT,
    POST_INCREMENT,
    PRE_DECREMENT,
    PRE_INCREMENT,
    SUBTRACT
}
