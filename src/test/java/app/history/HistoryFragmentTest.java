/*
 * Drives the history tab of MainActivity under Robolectric. Rows are inserted into the Room
 * history database and loaded into MediaStore on a worker thread; then the activity is built, the
 * history tab is clicked and the RecyclerView is checked for an ad row followed by one row per
 * post, newest first. The test opens a post, copies its text through the row's popup, deletes both
 * posts through the popup while checking files, database rows and the empty view, and finally goes
 * back home. waitFor bridges the worker threads and the paused main looper.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.HomeFragment;
import app.adloader.AdCache;
import app.media.MediaFetcher;
import history.HistoryDao;
import history.HistoryDatabaseHolder;
import history.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import twitter.videosaver.gif.downloader.R;
import twitter.videosaver.gif.downloader.ui.MainActivity;
import twitter.videosaver.gif.downloader.ui.preview.SurfActivity;

// Tall enough for the ad row and two posts.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    // Room refuses the main thread; the app reads and writes history on Dispatchers.IO.
    private static <T> T onIo(Callable<T> work) throws Exception {
        // A fresh single-thread executor per call; get() blocks and rethrows a failure of the work
        // wrapped in ExecutionException, and shutdown in finally ends the thread even then.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(work).get();
        } finally {
            io.shutdown();
        }
    }

    // The database and ad cache are static and outlive a test.
    @Before
    @After
    public void clear() throws Exception {
        onIo(() -> {
            HistoryDao dao = HistoryDatabaseHolder.getDao();
            // Every stored row is deleted one by one using what getAll returns.
            for (history.HistoryItem row : dao.getAll()) {
                dao.delete(row);
            }
            return null;
        });
        AdCache.adCache.clear();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times, sleeping 20 ms for worker threads and then advancing the main
        // looper by 100 ms for posted UI work; if the condition never holds, the final assert
        // fails the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private static history.HistoryItem media(File dir, String name, String post, boolean video, long time) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // One byte is enough for the file to exist; the test only checks existence, never
            // content.
            out.write(1);
        }
        // Items made with the same post name get the same user, text and status URL, which is how
        // photo1 and photo2 show up as one post below.
        return new history.HistoryItem(0L, post, "@" + post, "icon", "text " + post, video,
                "https://twitter.com/" + post + "/status/1", "preview", file.getPath(), time);
    }

    private static View row(RecyclerView list, int position) {
        // The holder is null for a position not laid out yet, hence the assert.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String content(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_content)).getText().toString();
    }

    private static PopupWindow openPopup(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.img_more).performClick();
        // Robolectric records the latest popup shown in the application; clicking the row's more
        // icon is expected to have shown one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void historyTabListsPostsNewestFirstAndDeletesThroughPopup() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The files go in the directory MediaFetcher gives for downloads; deletion is later
        // checked on these paths.
        File dir = MediaFetcher.downloadDir(app);
        history.HistoryItem video = media(dir, "a.mp4", "older", true, 100L);
        history.HistoryItem photo1 = media(dir, "b1.jpg", "newer", false, 200L);
        // The "newer" post holds photo1 and photo2 with times 200 and 300, both above the video's
        // 100, so that post is listed first.
        history.HistoryItem photo2 = media(dir, "b2.jpg", "newer", false, 300L);
        // Saved rows, then the start-up load (LaunchActivity runs it on IO).
        onIo(() -> {
            HistoryDao dao = HistoryDatabaseHolder.getDao();
            dao.insert(video);
            dao.insert(photo1);
            dao.insert(photo2);
            MediaStore.loadHistory();
            return null;
        });

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_history).performClick();
        // Switching tabs replaces the fragment asynchronously, so the test waits for
        // HistoryFragment to fill the frame.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HistoryFragment);
        HistoryFragment tab = (HistoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        RecyclerView list = tab.binding.recyclerView;
        // The ad row, then one row per post, newest first.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        // The first item reports view type 0, the ad row's type.
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals("text newer", content(list, 1));
        assertEquals("text older", content(list, 2));
        assertEquals(View.GONE, tab.binding.empty.getVisibility());

        // A row opens the pager on the post's media.
        row(list, 1).performClick();
        Intent surf = shadowOf(main).getNextStartedActivity();
        assertEquals(SurfActivity.class.getName(), surf.getComponent().getClassName());
        // The pager's items are read from SurfActivity's companion list; the clicked post holds
        // two files.
        assertEquals(2, SurfActivity.Companion.getItems().size());

        // Copy: the text reaches the clipboard and the "copied" toast shows; the popup closes.
        PopupWindow popup = openPopup(list, 1);
        // The dim mask shows while the popup is open and must hide again after an action.
        assertEquals(View.VISIBLE, tab.binding.bgMask.getVisibility());
        popup.getContentView().findViewById(R.id.pop_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("text newer", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        TextView toast = main.findViewById(R.id.tv_toast);
        assertEquals(View.VISIBLE, toast.getVisibility());
        // The toast checked here is a TextView in the main layout, not an Android Toast.
        assertEquals(app.getString(R.string.copy_successfully), toast.getText().toString());
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, tab.binding.bgMask.getVisibility());

        // Delete: the post's row, rows in the database and files go.
        openPopup(list, 1).getContentView().findViewById(R.id.pop_delete).performClick();
        // Deletion runs off the main thread; both files of the clicked post must go, not just the
        // first.
        waitFor(() -> !new File(photo1.path).exists() && !new File(photo2.path).exists());
        // Two items remain: the ad row and the older post, now at position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("text older", content(list, 1));
        assertEquals(1, (int) onIo(() -> HistoryDatabaseHolder.getDao().getAll().size()));
        assertEquals(View.GONE, tab.binding.empty.getVisibility());
        assertTrue(new File(video.path).exists());

        // Position 1 is now the video post.
        openPopup(list, 1).getContentView().findViewById(R.id.pop_delete).performClick();
        waitFor(() -> !new File(video.path).exists());
        // Only the ad row remains, yet the empty view still shows.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, tab.binding.empty.getVisibility());
        assertTrue(onIo(() -> HistoryDatabaseHolder.getDao().getAll().isEmpty()));

        // Back from history returns home.
        main.onBackPressed();
        // Going back replaces the fragment asynchronously too, so the test waits for HomeFragment.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment);
    }
}
