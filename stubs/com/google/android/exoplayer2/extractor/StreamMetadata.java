// Stand-in for ExoPlayer: FlacStreamMetadata, which maps a time to a sample number.
package com.google.android.exoplayer2.extractor;

public final class StreamMetadata {

    /** The stand-in counts one sample per microsecond from zero, so a time is its own sample number. */
    public long getSampleNumber(long timeUs) {
        return timeUs;
    }
}
