// Stand-in for the post API client (Twitter Kit): tweetcomposer.TweetUploadService, used only by a decompiled fragment.
package com.twitter.sdk.android.tweetcomposer;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

// Posting is not part of this app; the service drops what it is told.
public class TweetUploadService {
    public void fail(TwitterException exception) {
    }

    public void uploadTweet(TwitterSession session, String text, String mediaId) {
    }
}
