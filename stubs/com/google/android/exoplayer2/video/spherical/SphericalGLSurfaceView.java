// Stand-in for ExoPlayer: SphericalGLSurfaceView (the surface it hands to its listeners).
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SphericalGLSurfaceView {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<VideoSurfaceListener> videoSurfaceListeners = new CopyOnWriteArrayList<>();

    /** Told when the video surface changes. */
    public interface VideoSurfaceListener {
        void onVideoSurfaceCreated(Surface surface);
    }
}
