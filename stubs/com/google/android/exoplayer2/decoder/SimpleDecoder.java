// Stand-in for ExoPlayer: SimpleDecoder (the output buffer pool).
package com.google.android.exoplayer2.decoder;

import buffers.DecodedBuffer;

public abstract class SimpleDecoder {
    /** Lock guarding the pool. */
    public final Object b = new Object();
    /** Output buffers available for decoding into. */
    public DecodedBuffer[] f;
    /** How many entries of f are available. */
    public int h;

    /** Wakes the decode loop; call with b held. */
    public void h() {
        b.notifyAll();
    }
}
