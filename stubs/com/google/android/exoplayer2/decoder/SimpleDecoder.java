// Stand-in for ExoPlayer: SimpleDecoder (the output buffer pool).
package com.google.android.exoplayer2.decoder;

import buffers.DecodedBuffer;

public abstract class SimpleDecoder {
    /** Lock guarding the pool. */
    public final Object lock = new Object();
    /** Output buffers available for decoding into. */
    public DecodedBuffer[] availableOutputBuffers;
    /** How many entries of availableOutputBuffers are available. */
    public int availableOutputBufferCount;

    /** Wakes the decode loop; call with lock held. */
    public void maybeNotifyDecodeLoop() {
        lock.notifyAll();
    }
}
