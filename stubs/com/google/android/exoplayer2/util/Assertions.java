// Stand-in for ExoPlayer: Assertions.
package com.google.android.exoplayer2.util;

/**
 * These checks always run here, unlike ExoPlayer, whose ASSERTIONS_ENABLED flag can turn them off.
 */
public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
