package media;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.Intrinsics;

import twitter.videosaver.gif.downloader.ui.preview.SurfActivity;

/**
 * A tap on a photo or video page shows or hides the bar (close button, counter and text).
 */
public final class ImageItemClickListener implements View.OnClickListener {

    public final SurfActivity activity;

    public ImageItemClickListener(SurfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SurfActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Group group = activity.getBinding().group;
        group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
