// Stand-in for Google Play services internals: Preconditions.
package com.google.android.gms.common.internal;

import android.os.Looper;

public class Preconditions {
    // Throws unless called on the main thread.
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(message);
        }
    }
}
