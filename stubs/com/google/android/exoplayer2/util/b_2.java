// Stand-in for ExoPlayer: Log.
package com.google.android.exoplayer2.util;

import android.util.Log;

public final class b_2 {
    /** Logs an error with its cause under the player's tag. */
    public static void a(String message, Throwable throwable) {
        Log.e("ExoPlayer", message, throwable);
    }
}
