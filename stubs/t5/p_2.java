// Stand-in for ExoPlayer: ExoPlayerLibraryInfo (the registered modules).
package t5;

public final class p_2 {
    /** Registered library modules; read under a lock on this class. */
    public static String b = "goog.exo.core";

}
