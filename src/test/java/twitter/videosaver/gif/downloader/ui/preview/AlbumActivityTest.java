/*
 * Puts one saved video and one saved photo into the static MediaStore and waits for the worker to
 * regroup them. It then opens AlbumActivity and checks three tabs titled All, Video and Photo,
 * whose MediaListFragment grids hold 2, 1 and 1 cells. Only video cells show the type icon, and
 * clicking a cell under All opens SurfActivity at that position.
 */
package twitter.videosaver.gif.downloader.ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MediaListFragment;
import history.HistoryItem;
import history.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import twitter.videosaver.gif.downloader.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /**
     * Writes one byte so the file exists, and uses the time in the status URL so each item has its
     * own post URL.
     */
    private static HistoryItem saved(String name, boolean video, long time) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return new HistoryItem(0L, "user", "@user", "icon", "text", video,
                "https://twitter.com/user/status/" + time, "preview", file.getPath(), time);
    }

    private static RecyclerView grid(AlbumActivity album, String filter) {
        for (Fragment fragment : album.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is not created have a null binding and are skipped.
            if (fragment instanceof MediaListFragment && filter.equals(((MediaListFragment) fragment).getFilter())
                    && ((MediaListFragment) fragment).getBinding() != null) {
                return ((MediaListFragment) fragment).getBinding().recyclerView;
            }
        }
        throw new AssertionError("no " + filter + " tab");
    }

    private static View cell(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    @Test
    public void listsSavedVideoAndPhotoUnderTheirTabs() throws Exception {
        // The store is static, so it is emptied before the two items are added.
        synchronized (MediaStore.mediaMap) {
            MediaStore.mediaMap.clear();
        }
        HistoryItem video = saved("v.mp4", true, 1L);
        HistoryItem photo = saved("p.jpg", false, 2L);
        MediaStore.INSTANCE.addItem(video);
        MediaStore.INSTANCE.addItem(photo);
        for (int i = 0; i < 500; i++) {
            synchronized (MediaStore.mediaMap) {
                // Waits up to 500 tries of 10 ms for the photo (time 2) to come before the video
                // (time 1), newest first.
                if (MediaStore.items.equals(Arrays.asList(photo, video))) {
                    break;
                }
            }
            Thread.sleep(10);
        }

        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        String[] titles = {"All", "Video", "Photo"};
        String[] filters = {"all", "video", "photo"};
        int[] counts = {2, 1, 1};
        for (int tab = 0; tab < 3; tab++) {
            assertEquals(titles[tab], album.getBinding().tabLayout.getTabAt(tab).getText().toString());
            album.getBinding().tabLayout.getTabAt(tab).select();
            // 500 ms of looper time lets the tab switch and grid layout finish before the cells
            // are counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            RecyclerView grid = grid(album, filters[tab]);
            assertEquals(counts[tab], grid.getAdapter().getItemCount());
        }
        RecyclerView videos = grid(album, "video");
        // The type icon shows on video cells and stays hidden on photo cells.
        assertEquals(View.VISIBLE, cell(videos, 0).findViewById(R.id.img_type).getVisibility());
        RecyclerView photos = grid(album, "photo");
        assertEquals(View.GONE, cell(photos, 0).findViewById(R.id.img_type).getVisibility());

        // A cell opens the pager at that file; "all" lists the newest first.
        album.getBinding().tabLayout.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Position 1 under All is the older item, the video.
        cell(grid(album, "all"), 1).performClick();
        Intent surf = shadowOf(album).getNextStartedActivity();
        assertEquals(SurfActivity.class.getName(), surf.getComponent().getClassName());
        // The pager starts at the clicked position, and its item list follows the same order as
        // the All grid.
        assertEquals(1, SurfActivity.startIndex);
        assertEquals(video.path, SurfActivity.Companion.getItems().get(1).path);
    }
}
