/*
 * Starts a local PostServer on port 8089 that serves a folder named by the post.data property
 * (default "postdata"), and points TwitterApiClient at it through a system property. It then
 * builds LaunchActivity, steps the main looper until that activity starts another one, and builds
 * MainActivity from the captured intent. Progress is printed rather than asserted; the run fails
 * only when nothing is started, and the server is stopped in finally.
 */
package twitter.videosaver.gif.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ads.HomeFragment;
import com.twitter.sdk.android.core.TwitterApiClient;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import postserver.PostServer;
import twitter.videosaver.gif.downloader.ui.LaunchActivity;
import twitter.videosaver.gif.downloader.ui.MainActivity;

/**
 * Starts the app as its host would (README, "Start the app"): the replacement post server, then LaunchActivity until
 * MainActivity opens. Not a test: surefire only runs it when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        File folder = new File(System.getProperty("post.data", "postdata"));
        folder.mkdirs();
        PostServer server = PostServer.start(8089, folder);
        // Set before the launch, so the app's Twitter client can pick up the local server's
        // address.
        System.setProperty(TwitterApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        System.out.println("post server: " + server.getBaseUrl() + " serving " + folder.getAbsolutePath());
        try {
            ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
            System.out.println("LaunchActivity started");
            Intent next = null;
            // Up to 300 steps of 100 ms of looper time, 30 seconds in all, until LaunchActivity
            // starts another activity.
            for (int i = 0; i < 300 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(launch.get()).getNextStartedActivity();
            }
            if (next == null) {
                throw new AssertionError("MainActivity was not started");
            }
            // Built from the captured intent, so any extras LaunchActivity put on it reach
            // MainActivity.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            // Reports whether HomeFragment fills the frame layout after the looper is drained.
            System.out.println("MainActivity started, " + (shown instanceof HomeFragment ? "home tab shown" : "no home tab"));
        } finally {
            server.stop();
        }
    }
}
