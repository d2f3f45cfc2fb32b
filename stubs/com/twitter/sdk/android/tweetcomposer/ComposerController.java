// Stand-in for the post API client (Twitter Kit): tweetcomposer.a_2 (the composer's controller), used only by decompiled fragments.
package com.twitter.sdk.android.tweetcomposer;

public class ComposerController {
    public ComposerView a;

    public void a() {
    }

    public interface TextListener {
        void a(String text);
    }

    // Static with an explicit this$0, the name the callers read.
    public static class SendListener implements TextListener {
        public ComposerController this$0;

        // Posting is not part of this app, so sending a text just closes the composer.
        @Override
        public void a(String text) {
            this$0.a();
        }
    }
}
