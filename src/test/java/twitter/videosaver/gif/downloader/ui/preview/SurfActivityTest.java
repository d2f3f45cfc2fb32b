/*
 * Tests the photo and video viewer. It starts it with three saved history items at index 1 and
 * checks the counter, caption and pager position. It then checks that the play button opens
 * VideoActivity with the item's path and that tapping the page toggles the top bar. After that it
 * checks that rebuilding from a saved Bundle, with the companion's static list cleared, restores
 * all three pages. Last, it checks that the close icon finishes the activity, polling because an
 * ad may show first.
 */
package twitter.videosaver.gif.downloader.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import history.HistoryItem;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import twitter.videosaver.gif.downloader.R;

@RunWith(RobolectricTestRunner.class)
public class SurfActivityTest {

    /**
     * Writes a one-byte file under the app's files dir, so a real, non-empty file sits at the
     * item's path, and wraps that path in a HistoryItem whose caption is "the post".
     */
    private static HistoryItem saved(String name, boolean video) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return new HistoryItem(0L, "user", "@user", "icon", "the post", video,
                "https://twitter.com/user/status/1", "preview", file.getPath(), 1L);
    }

    @Test
    public void opensAtIndexAndPlaysItsVideo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<HistoryItem> post = Arrays.asList(saved("x.jpg", false), saved("y.mp4", true), saved("z.jpg", false));
        // start only asks the application to launch the activity; Robolectric records that intent
        // instead of running it, so the next two lines fetch it and build the activity from it.
        SurfActivity.Companion.start(app, post, 1, false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<SurfActivity> controller = Robolectric.buildActivity(SurfActivity.class, started).setup();
        SurfActivity surf = controller.get();
        // Lets work posted to the main looper during setup run before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Index 1 of three items shows as "2/3", so the counter is one-based.
        assertEquals("2/3", ((TextView) surf.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("the post", ((TextView) surf.findViewById(R.id.tv_content)).getText().toString());
        // The pager's page index stays zero-based, matching the index given to start.
        assertEquals(1, surf.getBinding().viewPager.getCurrentItem());

        // The search covers every page the pager has built and returns the first img_play; the
        // source check below ties it to item 1.
        View play = surf.getBinding().viewPager.findViewById(R.id.img_play);
        play.performClick();
        // This start is recorded on the activity's own shadow, not the application's.
        Intent player = shadowOf(surf).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(post.get(1).path, player.getStringExtra("source"));

        // Tapping the page toggles the top bar.
        int bar = surf.getBinding().group.getVisibility();
        ((View) play.getParent()).performClick();
        // Only inequality is checked, so this holds whether the bar started shown or hidden.
        assertNotEquals(bar, surf.getBinding().group.getVisibility());

        // Recreated after its process was killed, without start: the list comes back from the saved state.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // With the static list cleared, the three pages can come only from the Bundle, as after
        // process death.
        SurfActivity.Companion.setItems(null);
        // Same intent as before, but setup(state) hands the Bundle in as the saved instance state.
        SurfActivity recreated = Robolectric.buildActivity(SurfActivity.class, started).setup(state).get();
        assertEquals(3, recreated.getBinding().viewPager.getAdapter().getCount());
        assertEquals("the post", ((TextView) recreated.findViewById(R.id.tv_content)).getText().toString());

        // The close icon goes back (after the back ad, when one loaded).
        surf.findViewById(R.id.img_close).performClick();
        // Polls up to 50 × 100 ms = 5 s of looper time and stops as soon as the activity is
        // finishing.
        for (int i = 0; i < 50 && !surf.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(surf.isFinishing());
    }
}
