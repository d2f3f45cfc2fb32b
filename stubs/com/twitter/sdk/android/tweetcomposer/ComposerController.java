// Stand-in for the post API client (Twitter Kit): tweetcomposer.ComposerController, used only by decompiled fragments.
package com.twitter.sdk.android.tweetcomposer;

public class ComposerController {
    public ComposerView composerView;

    public void onClose() {
    }

    public interface TextListener {
        void onTweetPost(String text);
    }

    // Static with an explicit this$0, the name the callers read.
    public static class SendListener implements TextListener {
        public ComposerController this$0;

        // Posting is not part of this app, so sending a text just closes the composer.
        @Override
        public void onTweetPost(String text) {
            this$0.onClose();
        }
    }
}
