// Stand-in for ExoPlayer: BinarySearchSeeker and its timestamp converter interface.
package com.google.android.exoplayer2.extractor;

public final class a_2 {
    /** SeekTimestampConverter */
    public interface d_2 {
        long a(long timeUs);
    }
}
