// Stand-in for ExoPlayer: SubtitleOutputBuffer.
package subtitle;

import buffers.DecodedBuffer;

public final class SubtitleBuffer extends DecodedBuffer {

    /** Empties the buffer before it goes back to the pool; the stand-in's buffers hold no cues. */
    public void clear() {
    }
}
