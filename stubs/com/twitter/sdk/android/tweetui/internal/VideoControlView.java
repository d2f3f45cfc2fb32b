// Stand-in for the post API client (Twitter Kit): tweetui.internal.VideoControlView, used only by a decompiled fragment.
package com.twitter.sdk.android.tweetui.internal;

public class VideoControlView {
    public VideoView player;

    // The stand-in shows no play/pause state to bring in line with the video view.
    public void updateStateControl() {
    }
}
