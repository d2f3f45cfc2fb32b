// Stand-in for ExoPlayer: MediaItem and its Builder.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class n_2 {
    /** The media the item plays. */
    public final Uri uri;

    n_2(Uri uri) {
        this.uri = uri;
    }

    /** MediaItem.Builder: set b, then a() builds the item. */
    public static final class c_2 {
        public Uri b;

        public c_2() {
        }

        public n_2 a() {
            return new n_2(b);
        }
    }
}
