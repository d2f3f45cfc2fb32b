// Stand-in for ExoPlayer: SimpleSubtitleDecoder.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.SimpleDecoder;

/**
 * Final and empty here, while ExoPlayer's SimpleSubtitleDecoder is abstract.
 */
public final class SimpleSubtitleDecoder extends SimpleDecoder {
}
