// Stand-in for ExoPlayer: MediaSource; its nested MediaPeriodId is only named as a type.
package com.google.android.exoplayer2.source;

public final class MediaSource {
    /** MediaPeriodId */
    public static final class MediaPeriodId {
    }
}
