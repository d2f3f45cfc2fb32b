// Stand-in for ExoPlayer: Log.
package com.google.android.exoplayer2.util;

public final class Log {
    /** Logs an error with its cause under the player's tag. */
    public static void a(String message, Throwable throwable) {
        android.util.Log.e("ExoPlayer", message, throwable);
    }
}
