/*
 * Tests the video player screen in two cases. With a "source" extra, its player's current item is
 * that path, stopping releases the player and restarting builds a new one. Without the extra, it
 * finishes with no player and shows the play_failed text somewhere in its window.
 */
package twitter.videosaver.gif.downloader.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import twitter.videosaver.gif.downloader.R;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    /**
     * Depth-first search: true at the first TextView whose text equals the given string. A leaf
     * that matches nothing gives false, so a non-matching TextView that is no ViewGroup ends that
     * branch.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void playsItsSourceAndReportsAMissingOne() {
        Intent withSource = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("source", "/sdcard/y.mp4");
        ActivityController<VideoActivity> playing = Robolectric.buildActivity(VideoActivity.class, withSource).setup();
        // Uri.parse on a bare path gives a Uri with no scheme, and the same call on the same
        // string builds the expected value.
        assertEquals(Uri.parse("/sdcard/y.mp4"), playing.get().getPlayer().player.currentMediaItem.uri);
        assertFalse(playing.get().isFinishing());
        // Leaving releases the player; coming back prepares a new one.
        playing.pause().stop();
        assertNull(playing.get().getPlayer());
        playing.start().resume();
        assertNotNull(playing.get().getPlayer());

        VideoActivity missing = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // Runs posted work, such as finishing and showing the message, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(missing.isFinishing());
        assertNull(missing.getPlayer());
        // Searching the whole decor view, not one id, accepts the message in any TextView of the
        // window.
        assertTrue(shows(missing.getWindow().getDecorView(), missing.getString(R.string.play_failed)));
    }
}
