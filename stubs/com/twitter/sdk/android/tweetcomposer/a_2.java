// Stand-in for the post API client (Twitter Kit): tweetcomposer.a_2 (the composer's controller), used only by decompiled fragments.
package com.twitter.sdk.android.tweetcomposer;

public class a_2 {
    public final ComposerView a;
    private boolean closed;

    public a_2(ComposerView view) {
        this.a = view;
    }

    public void a() {
        closed = true;
    }

    public interface a_3 {
        void a(String text);
    }

    // Static with an explicit this$0, the name the callers read.
    public static class b_2 implements a_3 {
        public final a_2 this$0;

        public b_2(a_2 controller) {
            this.this$0 = controller;
        }

        // Posting is not part of this app, so sending a text just closes the composer.
        @Override
        public void a(String text) {
            this$0.a();
        }
    }
}
