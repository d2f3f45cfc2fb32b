// Stand-in for ExoPlayer: ExoPlayerLibraryInfo (the registered modules).
package com.google.android.exoplayer2;

public final class ExoPlayerLibraryInfo {
    /** Registered library modules; read under a lock on this class. */
    public static String registeredModules = "goog.exo.core";

}
