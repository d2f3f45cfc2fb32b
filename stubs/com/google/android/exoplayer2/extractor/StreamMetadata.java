// Stand-in for ExoPlayer: stream metadata that maps a time to a stream timestamp.
package com.google.android.exoplayer2.extractor;

public final class StreamMetadata {

    /** The stand-in's streams start at zero with no offset, so times map to themselves. */
    public long g(long timeUs) {
        return timeUs;
    }
}
