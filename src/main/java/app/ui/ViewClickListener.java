/*
 * One click-listener class serves four targets, and the constructor used picks which. Kind 0 calls
 * onClose() through a ComposerView's send callbacks. Kind 1 toggles playback of a
 * VideoControlView's player. Kind 2 finishes a GuideActivity only if showAd() returns false. Any
 * other kind finishes an AlbumActivity. Each constructor sets kind and target together, and
 * onClick casts target back according to kind.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.twitter.sdk.android.tweetcomposer.ComposerView;
import com.twitter.sdk.android.tweetui.internal.VideoControlView;
import com.twitter.sdk.android.tweetui.internal.VideoView;

import kotlin.jvm.internal.Intrinsics;

import twitter.videosaver.gif.downloader.ui.guide.GuideActivity;
import twitter.videosaver.gif.downloader.ui.preview.AlbumActivity;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to a value from 0 through 3.
     */
    public final int kind;
    public final Object target;

    public ViewClickListener(ComposerView view) {
        kind = 0;
        target = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The composer's callbacks must be a SendListener here or the cast throws ClassCastException.
                com.twitter.sdk.android.tweetcomposer.ComposerController.SendListener callback =
                        (com.twitter.sdk.android.tweetcomposer.ComposerController.SendListener) ((ComposerView) target).callbacks;
                // onClose() is called on the SendListener's this$0 field, not on the composer view
                // itself.
                callback.this$0.onClose();
                return;
            case 1: {
                // The player is cast to VideoView at each use, so a player of any other type
                // throws ClassCastException.
                VideoControlView controlView = (VideoControlView) target;
                // Toggles the video view according to isPlaying(), then calls updateStateControl() on the
                // control view on both paths.
                if (((VideoView) controlView.player).isPlaying()) {
                    ((VideoView) controlView.player).pause();
                } else {
                    ((VideoView) controlView.player).start();
                }
                controlView.updateStateControl();
                return;
            }
            case 2: {
                GuideActivity activity = (GuideActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When showAd() returns true the activity is left open; it is finished at once
                // only when no ad is shown.
                if (!activity.showAd()) {
                    activity.finish();
                }
                return;
            }
            // Reached for kind 3, which only the AlbumActivity constructor sets.
            default: {
                Activity activity = (AlbumActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }

    public ViewClickListener(VideoControlView view) {
        kind = 1;
        target = view;
    }

    public ViewClickListener(GuideActivity activity) {
        kind = 2;
        target = activity;
    }

    public ViewClickListener(AlbumActivity activity) {
        kind = 3;
        target = activity;
    }
}
