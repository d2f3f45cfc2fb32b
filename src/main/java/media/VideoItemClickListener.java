package media;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.Intrinsics;

import twitter.videosaver.gif.downloader.ui.preview.SurfActivity;

/**
 * A tap on a video page (outside its play button) shows or hides the bar, as on a photo page.
 */
public final class VideoItemClickListener implements View.OnClickListener {

    public final SurfActivity activity;

    public VideoItemClickListener(SurfActivity activity) {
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
