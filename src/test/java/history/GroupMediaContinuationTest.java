/*
 * Checks how MediaStore groups saved media items into posts and orders both the groups and its
 * flat item list. Items are added one by one to the shared static store, and each add regroups on
 * another thread. The test therefore polls under the mediaMap lock, which guards the store's
 * groups and items, until the expected state appears, then asserts under the same lock.
 */
package history;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupMediaContinuationTest {

    private static HistoryItem media(String post, String name, boolean video, long time, boolean saved) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Only saved items get a file on disk; the path is set either way.
        if (saved) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(1);
            }
        }
        return new HistoryItem(0L, post, "@" + post, "icon", "text " + post, video,
                "https://twitter.com/" + post + "/status/1", "preview", file.getPath(), time);
    }

    private static List<String> users(List<app.history.HistoryItem> groups) {
        List<String> users = new ArrayList<>();
        for (app.history.HistoryItem group : groups) {
            users.add(group.userName);
        }
        return users;
    }

    @Test
    public void mediaOfOneLinkGroupedPostsAndFilesNewestFirst() throws Exception {
        // The store is static, so it is emptied first; otherwise items from other tests would join
        // the groups.
        synchronized (MediaStore.mediaMap) {
            MediaStore.mediaMap.clear();
        }
        HistoryItem a1 = media("a", "a1.jpg", false, 10L, true);
        HistoryItem b1 = media("b", "b1.mp4", true, 20L, true);
        HistoryItem a2 = media("a", "a2.mp4", true, 15L, true);
        // A file deleted outside the app no longer shows in the album.
        HistoryItem c1 = media("c", "c1.jpg", false, 30L, false);
        for (HistoryItem item : Arrays.asList(a1, b1, a2, c1)) {
            MediaStore.INSTANCE.addItem(item);
        }

        // Each add regroups on a worker; the last regroup sees all four.
        for (int i = 0; i < 500; i++) {
            synchronized (MediaStore.mediaMap) {
                // Waits up to 500 tries of 10 ms for three groups and for the three saved items;
                // c1 still forms a group of its own but never enters items.
                if (MediaStore.groups.size() == 3 && MediaStore.items.containsAll(Arrays.asList(a1, b1, a2))) {
                    break;
                }
            }
            Thread.sleep(10);
        }
        synchronized (MediaStore.mediaMap) {
            // Groups run by newest item: c at 30, b at 20, a at 15.
            assertEquals(Arrays.asList("c", "b", "a"), users(MediaStore.groups));
            app.history.HistoryItem postA = MediaStore.groups.get(2);
            // Post a holds a1 (time 10) before a2 (time 15), and keeps the status URL shared by
            // its items.
            assertEquals(Arrays.asList(a1, a2), postA.mediaList);
            assertEquals("https://twitter.com/a/status/1", postA.url);
            // The flat list has only items whose file exists, newest first: b1 at 20, a2 at 15, a1
            // at 10; c1 is left out because its file was never written.
            assertEquals(Arrays.asList(b1, a2, a1), MediaStore.items);
        }
    }
}
