// Stand-in for Google Analytics for Firebase (measurement) internals: the script command enum (only the commands the fragments name).
package com.google.android.gms.internal.measurement;

// ArithmeticFunction switches on ordinals, so each named command sits at the ordinal its case expects;
// Pn is an unused placeholder at ordinal n.
public enum ScriptCommand {
    ADD,
    P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, P15, P16, P17, P18, P19, P20,
    DIVIDE,
    P22, P23, P24, P25, P26, P27, P28, P29, P30, P31, P32, P33, P34, P35, P36, P37, P38, P39, P40, P41, P42, P43,
    MODULUS,
    MULTIPLY,
    NEGATE,
    P47, P48, P49, P50, P51,
    POST_DECREMENT,
    POST_INCREMENT,
    P54,
    PRE_DECREMENT,
    PRE_INCREMENT,
    P57, P58,
    SUBTRACT
}
