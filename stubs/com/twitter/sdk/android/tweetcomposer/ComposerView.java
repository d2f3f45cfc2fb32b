// Stand-in for the post API client (Twitter Kit): tweetcomposer.ComposerView, used only by decompiled fragments.
package com.twitter.sdk.android.tweetcomposer;

import com.twitter.sdk.android.core.models.User;

public class ComposerView {
    public ComposerController.TextListener callbacks;

    private String tweetText = "";

    public String getTweetText() {
        return tweetText;
    }

    public void setProfilePhotoView(User user) {
    }
}
