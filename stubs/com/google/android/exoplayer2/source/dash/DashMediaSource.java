// Stand-in for ExoPlayer: DashMediaSource.
package com.google.android.exoplayer2.source.dash;

public final class DashMediaSource {

    /** Starts loading the manifest; the stand-in streams no DASH media, so it has none to load. */
    public void startLoadingManifest() {
    }
}
