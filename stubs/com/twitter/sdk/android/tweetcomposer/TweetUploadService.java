// Stand-in for the post API client (Twitter Kit): tweetcomposer.TweetUploadService, used only by a decompiled fragment.
package com.twitter.sdk.android.tweetcomposer;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

// Posting is not part of this app; the service only keeps the last outcome it was told.
public class TweetUploadService {
    private TwitterException lastFailure;
    private String lastMediaId;

    public void a(TwitterException exception) {
        lastFailure = exception;
    }

    public void b(TwitterSession session, String text, String mediaId) {
        lastFailure = null;
        lastMediaId = mediaId;
    }
}
