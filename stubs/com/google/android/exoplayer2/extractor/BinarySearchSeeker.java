// Stand-in for ExoPlayer: BinarySearchSeeker and its timestamp converter interface.
package com.google.android.exoplayer2.extractor;

public final class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
