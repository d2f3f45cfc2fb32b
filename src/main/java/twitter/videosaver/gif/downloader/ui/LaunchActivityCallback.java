/*
 * Sends LaunchActivity on to the main screen through goToMain, whether the ad is dismissed or
 * fails.
 */
package twitter.videosaver.gif.downloader.ui;

import app.adloader.LaunchCallback;

public final class LaunchActivityCallback implements LaunchCallback
{
    public final LaunchActivity activity;

    public LaunchActivityCallback( final LaunchActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onAdDismissed()
    {
        LaunchActivity.goToMain( this.activity );
    }

    @Override
    public void onAdFailed()
    {
        LaunchActivity.goToMain( this.activity );
    }

    /**
     * Navigation waits for dismissal, so showing the ad does nothing.
     */
    @Override
    public void onAdShown()
    {
    }
}
