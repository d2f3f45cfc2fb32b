// Stand-in for ExoPlayer: AdsMediaSource; its nested listener is only named as a type.
package com.google.android.exoplayer2.source.ads;

public final class AdsMediaSource {
    public static final class a_3 {
    }
}
