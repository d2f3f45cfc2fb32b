// Stand-in for ExoPlayer: SimpleSubtitleDecoder.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.b_2;

public final class a_2 extends b_2 {
}
