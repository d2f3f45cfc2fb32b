// Stand-in for the post API client (Twitter Kit): tweetui.internal.VideoView, used only by a decompiled fragment.
package com.twitter.sdk.android.tweetui.internal;

public class VideoView {
    private boolean playing;

    // whether it is playing
    public boolean c() {
        return playing;
    }

    // pause
    public void e() {
        playing = false;
    }

    // start
    public void h() {
        playing = true;
    }
}
