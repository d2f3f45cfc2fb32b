/*
 * Callback for a Twitter user request that updates the composer view's profile photo. On success
 * it passes the returned User, and on failure it passes null, so the view is updated either way.
 */
package app.ui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;

public class ProfilePhotoCallback extends Callback<User>
{
    public final com.twitter.sdk.android.tweetcomposer.ComposerController composer;

    public ProfilePhotoCallback(com.twitter.sdk.android.tweetcomposer.ComposerController composer)
    {
        this.composer = composer;
    }

    @Override
    public void failure(TwitterException e)
    {
        this.composer.composerView.setProfilePhotoView(null);
    }

    @Override
    public void success(Result<User> userResult)
    {
        this.composer.composerView.setProfilePhotoView(userResult.data);
    }
}
