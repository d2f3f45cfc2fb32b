// Stand-in for ExoPlayer UI: the controller's show and hide animations.
package com.google.android.exoplayer2.ui;

import android.animation.AnimatorSet;

public final class PlayerControlViewLayoutManager {
    public final AnimatorSet m = new AnimatorSet();
    public final AnimatorSet n = new AnimatorSet();
}
