/*
 * Adapts one stored owner to several callbacks, and each method casts it to the type it serves.
 * invoke reports an EventStore's playback error to a player listener, and execute resets an
 * uploader's client metrics. then copies a finished task's result or exception onto a TaskSource.
 * onChanged receives a Boolean and either shows a spinning loading group in MainActivity or hides
 * the tip overlay.
 */
package app.config.remote;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;

import java.util.Objects;

import app.ads.HomeFragment;
import app.ui.binding.MainContentBinding;
import listeners.ListenerGroup;
import playback.EventStore;
import sync.Guard;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;
import tweets.TweetListener;

import twitter.videosaver.gif.downloader.ui.MainActivity;

public final class LoadingCallback implements Guard.CriticalSection, ListenerGroup.Event, TaskContinuation,
        TweetListener, Observer {
    /**
     * Its runtime type, set by the chosen constructor, decides which method can run without a
     * ClassCastException.
     */
    public final Object owner;

    public LoadingCallback(com.twitter.sdk.android.tweetui.a_2 owner) {
        this.owner = owner;
    }

    public LoadingCallback(TaskSource owner) {
        this.owner = owner;
    }

    public LoadingCallback(HomeFragment owner) {
        this.owner = owner;
    }

    public LoadingCallback(Uploader owner) {
        this.owner = owner;
    }

    public LoadingCallback(EventStore owner) {
        this.owner = owner;
    }

    @Override
    public void invoke(Object o) {
        ((Player.EventListener) o).onPlayerError(com.google.android.exoplayer2.ExoPlayerImpl.getPlaybackError((EventStore) owner));
    }

    @Override
    public Object execute() {
        ((Uploader) owner).clientMetrics.reset();
        // Returns null because the critical-section contract needs a value, and a reset has none.
        return null;
    }

    @Override
    public Object then(PendingTask task) {
        TaskSource source = (TaskSource) this.owner;
        // Forwards the outcome so whoever waits on the source's task sees the same success or
        // failure.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception e = task.getException();
            // A failed task with no exception throws NullPointerException here rather than passing
            // null to setException.
            Objects.requireNonNull(e);
            source.setException(e);
        }
        return null;
    }

    @Override
    public void onChanged(Object o) {
        Fragment fragment = (HomeFragment) this.owner;
        Boolean isShow = (Boolean) o;
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null when the fragment is detached, so the check fails and the change is
        // dropped.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // Unboxing means a null value throws NullPointerException.
            if (isShow) {
                ((MainContentBinding) mainActivity.getBinding()).loadingGroup.setVisibility(View.VISIBLE);
                // Spin the loading icon endlessly around its center
                RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setInterpolator(new LinearInterpolator());
                // One full turn every 800 ms at constant speed; INFINITE keeps it spinning until
                // the animation is cleared.
                animation.setDuration(800L);
                animation.setRepeatCount(Animation.INFINITE);
                ((MainContentBinding) mainActivity.getBinding()).loadingIcon.startAnimation(animation);
            } else {
                // A false value hides the tip overlay through MainActivity.
                mainActivity.hideTipOverlay();
            }
        }
    }
}
