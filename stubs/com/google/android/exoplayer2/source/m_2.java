// Stand-in for ExoPlayer: a media source type whose nested listener interface declares nothing.
package com.google.android.exoplayer2.source;

public final class m_2 {
    public interface a_2 {
    }
}
