// Stand-in for the post API client (Twitter Kit): tweetui.internal.VideoControlView, used only by a decompiled fragment.
package com.twitter.sdk.android.tweetui.internal;

public class VideoControlView {
    public VideoView q;
    private boolean showsPlaying;

    // Brings the play/pause state shown in line with the video view.
    public void c() {
        showsPlaying = q != null && q.c();
    }
}
