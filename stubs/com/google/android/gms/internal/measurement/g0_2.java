// Stand-in for Google Analytics for Firebase (measurement) internals: a message type the fragments pass around.
package com.google.android.gms.internal.measurement;

public class g0_2 {
}
