// Stand-in for Cloud Firestore (placed in exoplayer2.ui by R8): the stream's idle timer task.
package com.google.android.exoplayer2.ui;

import remote.StreamBase;

public final class b0_2 implements Runnable {
    private final StreamBase stream;

    public b0_2(StreamBase stream) {
        this.stream = stream;
    }

    /** The idle timer fired, so the stream no longer has one pending. */
    @Override
    public void run() {
        stream.timerTask = null;
    }
}
