/*
 * One click-listener class serves three targets, and the constructor used picks which. Kind 0
 * posts a ComposerView's current text through its callbacks. Kind 1 logs the guide_got analytics
 * event and finishes a GuideFragment's activity. Any other kind calls onBackPressed() on a
 * SurfActivity.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.twitter.sdk.android.tweetcomposer.ComposerView;

import guide.GuideFragment;

import kotlin.jvm.internal.Intrinsics;

import twitter.videosaver.gif.downloader.ui.preview.SurfActivity;

import app.analytics.AnalyticsLogger;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this, to 0, 1 or 2, always together with a target of the matching
     * type, because onClick casts target according to it.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(ComposerView view) {
        kind = 0;
        target = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ComposerView composerView = (ComposerView) target;
                // The callbacks field is typed as TextListener but cast to SendListener to reach
                // onTweetPost, so callbacks of any other type throw ClassCastException.
                com.twitter.sdk.android.tweetcomposer.ComposerController.TextListener callback = composerView.callbacks;
                String tweetText = composerView.getTweetText();
                ((com.twitter.sdk.android.tweetcomposer.ComposerController.SendListener) callback).onTweetPost(tweetText);
                return;
            }
            case 1: {
                Fragment fragment = (GuideFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The guide_got event is logged before the activity from requireActivity() is finished.
                AnalyticsLogger.logEvent$default(AnalyticsLogger.INSTANCE, "guide_got", null, 2);
                fragment.requireActivity().finish();
                return;
            }
            // Reached for kind 2, which only the SurfActivity constructor sets.
            default: {
                SurfActivity activity = (SurfActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
        }
    }

    public ActionClickListener(GuideFragment fragment) {
        kind = 1;
        target = fragment;
    }

    public ActionClickListener(SurfActivity activity) {
        kind = 2;
        target = activity;
    }
}
