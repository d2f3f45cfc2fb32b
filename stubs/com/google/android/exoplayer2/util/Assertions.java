// Stand-in for ExoPlayer: Assertions.
package com.google.android.exoplayer2.util;

public final class Assertions {
    /** checkState */
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkStateNotNull */
    public static <T> T e(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
