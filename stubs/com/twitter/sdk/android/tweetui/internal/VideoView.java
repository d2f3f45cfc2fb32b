// Stand-in for the post API client (Twitter Kit): tweetui.internal.VideoView, used only by a decompiled fragment.
package com.twitter.sdk.android.tweetui.internal;

public class VideoView {
    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void start() {
        playing = true;
    }
}
