// Stand-in for ExoPlayer: ProgressiveMediaPeriod (the parts the decompiled callbacks touch).
package com.google.android.exoplayer2.source;

import java.util.Collections;
import java.util.Map;

public final class ProgressiveMediaPeriod {
    /** Headers that ask a server for stream metadata. */
    public static final Map<String, String> ICY_METADATA_HEADERS = Collections.singletonMap("Icy-MetaData", "1");

    /** Set once the period was released. */
    public boolean released;
    /** Told when the period wants to continue loading; null until the period is prepared. */
    public Callback callback;

    /** Finishes preparing; the stand-in loads no media, so there are no tracks to wait for. */
    public void maybeFinishPrepare() {
    }

    public interface Callback {
        void onContinueLoadingRequested(ProgressiveMediaPeriod period);
    }
}
