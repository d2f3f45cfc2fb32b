// Stand-in for ExoPlayer: MediaItem and its Builder.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    /** The media the item plays. */
    public final Uri uri;

    MediaItem(Uri uri) {
        this.uri = uri;
    }

    /** MediaItem.Builder: set uri, then build() builds the item. */
    public static final class Builder {
        public Uri uri;

        public Builder() {
        }

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
