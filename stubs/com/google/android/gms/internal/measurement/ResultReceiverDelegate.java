// Stand-in for Google Analytics for Firebase (measurement) internals: the receiver of a result.
package com.google.android.gms.internal.measurement;

public class ResultReceiverDelegate {
}
