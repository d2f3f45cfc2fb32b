/*
 * Runs MainActivity's home tab under Robolectric against a local PostServer, which serves post
 * JSON and media files written into a temporary folder. A system property points the API client at
 * that server. Each test starts the activity, types, shares or copies a link, and then polls with
 * waitFor until the screen reaches the expected state. Teardown destroys the activity and puts
 * back the guide preference, the property and the server, so the next test starts from the same
 * point. The static waitFor is also used by VpnButtonTest.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.twitter.sdk.android.core.TwitterApiClient;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.analytics.FileSizeFormatter;
import app.history.HistoryFragment;
import app.media.MediaFetcher;
import history.HistoryDatabaseHolder;
import history.HistoryItem;
import history.MediaStore;
import history.RefPreferences;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import postserver.PostServer;
import twitter.videosaver.gif.downloader.R;
import twitter.videosaver.gif.downloader.ui.MainActivity;
import twitter.videosaver.gif.downloader.ui.home.HomeViewModel;

/** The home tab against the replacement post server: link in, preview, download into the history. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Ids 9101 and 9102 match the files posts/9101.json and posts/9102.json written in
     * startServer; the trailing query must not affect the lookup.
     */
    private static final String VIDEO_LINK = "https://twitter.com/vmaker/status/9101?s=20";
    private static final String PHOTO_LINK = "https://twitter.com/pmaker/status/9102";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PostServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // EventBus outlives tests, and activities other tests left running would take these downloads too.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static instance set to null, the next EventBus.getDefault() creates a fresh
        // bus.
        bus.set(null, null);
        File dir = tmp.getRoot();
        // The video post has one HLS playlist and two mp4 variants. The path segment holding each
        // resolution, 320x568 or 720x1280, is what the rows later show.
        write(dir, "posts/9101.json", "{\"text\":\"A clip\",\"user\":{\"name\":\"Video Maker\",\"screen_name\":\"vmaker\","
                + "\"profile_image_url\":\"{{base}}media/none.jpg\"},\"extended_entities\":{\"media\":[{\"type\":\"video\","
                + "\"media_url_https\":\"{{base}}media/none.jpg\",\"video_info\":{\"variants\":["
                + "{\"content_type\":\"application/x-mpegURL\",\"url\":\"{{base}}media/vid/pl.m3u8\"},"
                + "{\"content_type\":\"video/mp4\",\"url\":\"{{base}}media/vid/320x568/small.mp4\"},"
                + "{\"content_type\":\"video/mp4\",\"url\":\"{{base}}media/vid/720x1280/big.mp4\"}]}}]}}");
        // Two photos, so the preview lists two rows and a download saves two files.
        write(dir, "posts/9102.json", "{\"text\":\"Two shots\",\"user\":{\"name\":\"Photo Maker\",\"screen_name\":\"pmaker\"},"
                + "\"extended_entities\":{\"media\":["
                + "{\"type\":\"photo\",\"media_url_https\":\"{{base}}media/pics/a.jpg\"},"
                + "{\"type\":\"photo\",\"media_url_https\":\"{{base}}media/pics/b.jpg\"}]}}");
        // No media entities at all; this post drives the no-media tip.
        write(dir, "posts/9103.json", "{\"text\":\"Words only\",\"user\":{\"name\":\"Writer\",\"screen_name\":\"writer\"}}");
        // The sizes 3000, 50000, 1000 and 1200 bytes are checked against the downloaded files and
        // the size label.
        bytes(dir, "media/vid/320x568/small.mp4", 3000);
        bytes(dir, "media/vid/720x1280/big.mp4", 50000);
        bytes(dir, "media/pics/a.jpg", 1000);
        bytes(dir, "media/pics/b.jpg", 1200);
        // Port 0 lets the system choose a free port, which getBaseUrl then reports.
        server = PostServer.start(0, dir);
        System.setProperty(TwitterApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // Its HomeViewModel would otherwise stay on the process-wide EventBus and take later tests' downloads.
        controller.pause().stop().destroy();
        System.clearProperty(TwitterApiClient.BASE_URL_PROPERTY);
        // sharedOrCopiedLinkIsPreviewed sets has_guide to true, and the preference store outlives
        // the activity.
        RefPreferences.store.putBoolean("has_guide", false);
        server.stop();
    }

    @Test
    public void linksArePreviewedAndDownloadedIntoHistory() throws Exception {
        start(null);

        enterLink(VIDEO_LINK);
        assertEquals("Video Maker", text(R.id.pad_user));
        assertEquals("A clip", text(R.id.pad_content));
        ViewGroup rows = activity.findViewById(R.id.layout_select);
        // Only the mp4 variants, the larger first; each row gets its file size from the server.
        assertEquals(2, rows.getChildCount());
        assertTrue(rowText(rows, 0, R.id.tv_type).endsWith("720x1280"));
        assertTrue(rowText(rows, 1, R.id.tv_type).endsWith("320x568"));
        // Formats 3000 bytes the way the row's size label should read.
        String small = FileSizeFormatter.format(activity, 3000);
        // The size arrives after the row appears, so the test waits for it instead of asserting at
        // once.
        waitFor(() -> small.equals(rowText(rows, 1, R.id.tv_size)));
        // Row 1 is the smaller 320x568 variant; clicking it selects that one for download.
        rows.getChildAt(1).performClick();
        download();
        // The link appearing in MediaStore and the download group hiding together mark the end of
        // the download.
        waitFor(() -> MediaStore.mediaMap.containsKey(VIDEO_LINK) && gone(R.id.group_download));
        File dir = MediaFetcher.downloadDir(activity);
        // Only the selected variant is fetched: small.mp4 has its full 3000 bytes and big.mp4 was
        // never written.
        assertEquals(3000, new File(dir, "small.mp4").length());
        assertFalse(new File(dir, "big.mp4").exists());

        enterLink(PHOTO_LINK);
        assertEquals("Photo Maker", text(R.id.pad_user));
        // The same row container is reused and now lists the post's two photos.
        assertEquals(2, rows.getChildCount());
        download();
        waitFor(() -> MediaStore.mediaMap.containsKey(PHOTO_LINK) && MediaStore.mediaMap.get(PHOTO_LINK).size() == 2
                && gone(R.id.group_download));
        assertEquals(1000, new File(dir, "a.jpg").length());
        assertEquals(1200, new File(dir, "b.jpg").length());

        // Room refuses the main thread, which is the test's.
        List<HistoryItem> rowsSaved = Executors.newSingleThreadExecutor()
                .submit(() -> HistoryDatabaseHolder.getDao().getAll()).get();
        List<String> saved = new ArrayList<>();
        for (HistoryItem item : rowsSaved) {
            // Keeps only the rows for this test's two links, ignoring any others the database may
            // hold.
            if (item.url.equals(VIDEO_LINK) || item.url.equals(PHOTO_LINK)) {
                saved.add(new File(item.path).getName() + (item.isVideo ? " video" : " photo"));
            }
        }
        // Sorting in natural order makes the comparison independent of the order the rows were
        // saved in.
        saved.sort(null);
        assertEquals(List.of("a.jpg photo", "b.jpg photo", "small.mp4 video"), saved);
        TextView percent = activity.findViewById(R.id.tv_percent);
        // After the last download the progress label ends at 100%.
        assertEquals("100%", percent.getText().toString());
    }

    @Test
    public void linksWithoutMediaShowTips() {
        start(null);
        // Not a post link; a held post without media; an id the server doesn't hold (the callback's failure).
        String[][] cases = {
                {"https://twitter.com/writer", activity.getString(R.string.invalid_link_tip)},
                {"https://twitter.com/writer/status/9103", activity.getString(R.string.no_media_tip)},
                {"https://twitter.com/writer/status/9999", activity.getString(R.string.no_media_tip)},
        };
        for (String[] c : cases) {
            TextView toast = activity.findViewById(R.id.tv_toast);
            // Clearing the toast keeps the wait below from passing on the previous case's message.
            toast.setText("");
            type(c[0]);
            waitFor(() -> toast.getVisibility() == View.VISIBLE && toast.getText().length() > 0);
            // The link is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1], toast.getText().toString());
            // A failed lookup leaves neither the loading nor the preview group showing.
            assertTrue(gone(R.id.group_loading));
            assertTrue(gone(R.id.group_preview));
        }
    }

    @Test
    public void sharedOrCopiedLinkIsPreviewed() {
        // Set before the activity starts; stopServer puts it back to false.
        RefPreferences.store.putBoolean("has_guide", true);
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, PHOTO_LINK);
        // A copy, as the system hands each activity its own; this one is shared again below.
        start(new Intent(share));
        waitFor(() -> !gone(R.id.group_preview));
        assertEquals(PHOTO_LINK, text(R.id.et_link));
        assertEquals("Two shots", text(R.id.pad_content));

        // The shared link is handled once: coming back to the screen keeps a newer link.
        String newer = "https://twitter.com/writer/status/9103";
        type(newer);
        // Pausing and resuming must not apply the shared link again, so the newer typed link
        // stays.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(newer, text(R.id.et_link));

        // A new link on the clipboard is picked up when the home screen comes to the front.
        controller.pause().stop().destroy();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", VIDEO_LINK));
        start(null);
        waitFor(() -> "A clip".equals(text(R.id.pad_content)));
        // The copied link is placed in the input field as well as previewed.
        assertEquals(VIDEO_LINK, text(R.id.et_link));

        // Shared while the history tab shows: previewed on the home tab, and the tabs switch on as before.
        activity.findViewById(R.id.radio_history).performClick();
        waitFor(() -> topTab() instanceof HistoryFragment);
        // The running activity receives the share again as a new intent rather than being
        // recreated.
        controller.newIntent(share);
        waitFor(() -> "Two shots".equals(text(R.id.pad_content)));
        assertTrue(topTab() instanceof HomeFragment);
        activity.findViewById(R.id.radio_history).performClick();
        waitFor(() -> topTab() instanceof HistoryFragment);
        activity.findViewById(R.id.radio_home).performClick();
        waitFor(() -> topTab() instanceof HomeFragment);
    }

    @Test
    public void progressOnlyMovesForward() {
        start(null);
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // A provider for the same fragment returns the fragment's existing HomeViewModel, so the
        // values set below reach the view the test reads.
        HomeViewModel model = new ViewModelProvider(fragment).get(HomeViewModel.class);
        // The start animation may run ahead of the byte count; the ring and its label keep the larger value.
        float[] steps = {20f, 5f, 40f, 0f, 10f};
        // Traced: 20 shows 20%; 5 is lower, so 20% stays; 40 shows 40%; 0 resets to 0%; 10 is then
        // above 0 and shows 10%. Zero is therefore the one lower value that is not ignored.
        String[] shown = {"20%", "20%", "40%", "0%", "10%"};
        for (int i = 0; i < steps.length; i++) {
            model.getDownloadProgress().setValue(steps[i]);
            assertEquals(shown[i], text(R.id.tv_percent));
        }
    }

    private void start(Intent intent) {
        // setup runs the activity through create, start and resume, so its views are ready to
        // read.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    private void type(String link) {
        TextView input = activity.findViewById(R.id.et_link);
        input.setText(link);
        // Tapping the download button is what submits the typed link.
        activity.findViewById(R.id.btn_download).performClick();
    }

    private void enterLink(String link) {
        type(link);
        // The loading group shows as soon as the tap is handled, before any idling.
        assertFalse(gone(R.id.group_loading));
        // The preview showing and loading hiding together mean the post's data has arrived.
        waitFor(() -> !gone(R.id.group_preview) && gone(R.id.group_loading));
    }

    private void download() {
        // Tapping the download panel starts the download of the selected item.
        activity.findViewById(R.id.pad_download).performClick();
        // The request goes out when the panel has slid away.
        waitFor(() -> gone(R.id.group_preview));
    }

    private Fragment topTab() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private boolean gone(int id) {
        // Counts INVISIBLE as well as GONE as not shown.
        return activity.findViewById(id).getVisibility() != View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(ViewGroup rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    // Posts, ads, file sizes and state broadcasts deliver on the main looper; downloads and connections run on threads.
    static void waitFor(BooleanSupplier condition) {
        // At most 300 rounds, each advancing the looper by 100 ms and sleeping 10 ms in real time,
        // so work on other threads gets to run too; then the test fails.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    private static void write(File dir, String path, String text) throws IOException {
        File file = new File(dir, path);
        // Creates the nested folders, such as posts or media/vid/320x568, before writing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void bytes(File dir, String path, int size) throws IOException {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // The values run 0 to 255 and wrap, giving non-empty files of an exact length.
            data[i] = (byte) i;
        }
        // Writing empty text first reuses write to create the parent folders; the next line then
        // replaces the content with the bytes.
        write(dir, path, "");
        Files.write(new File(dir, path).toPath(), data);
    }
}
