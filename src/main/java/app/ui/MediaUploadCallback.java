package app.ui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.Media;
import com.twitter.sdk.android.tweetcomposer.TweetUploadService;

/**
 * After a media upload, passes the session, the text and the media id string to service.uploadTweet;
 * failures go to service.fail.
 */
public class MediaUploadCallback extends Callback<Media>
{
    public final TweetUploadService service;
    public final TwitterSession session;
    public final String text;

    public MediaUploadCallback(TweetUploadService service, TwitterSession session, String text)
    {
        this.service = service;
        this.session = session;
        this.text = text;
    }

    @Override
    public void failure(TwitterException e)
    {
        this.service.fail(e);
    }

    @Override
    public void success(Result<Media> result)
    {
        // Uses the string form of the media id.
        this.service.uploadTweet(this.session, this.text, result.data.mediaIdString);
    }
}
