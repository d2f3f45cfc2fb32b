// Stand-in for ExoPlayer UI: PlayerControlView.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {

    /** Hides the controls after their timeout; the stand-in shows no controls. */
    public void hide() {
    }
}
