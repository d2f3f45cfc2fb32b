// Stand-in for ExoPlayer: the system Clock the internal player waits with.
package com.google.android.exoplayer2.util;

import android.os.SystemClock;

public final class Clock {

    /** Milliseconds since boot. */
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** Called before a thread blocks; the system clock has nothing to do then. */
    public void onThreadBlocked() {
    }
}
