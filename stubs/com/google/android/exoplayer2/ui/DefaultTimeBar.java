// Stand-in for ExoPlayer UI: DefaultTimeBar.
package com.google.android.exoplayer2.ui;

public final class DefaultTimeBar {

    /** Ends a scrub; the stand-in time bar takes no touch input, so no scrub is ever running. */
    public void stopScrubbing(boolean canceled) {
    }
}
