/*
 * Runs the HistoryDao from HistoryDatabaseHolder on a worker thread: two rows are inserted, read
 * back with getAll, compared column by column and then deleted one at a time. The assertions run
 * inside the submitted task, and get() rethrows any failure wrapped in ExecutionException, so the
 * test fails.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryDatabaseHolderTest {

    private static HistoryItem item(String user, boolean video, String path, long addTime) {
        return new HistoryItem(0L, user, "@" + user, "icon", "text", video, "https://twitter.com/" + user + "/status/1",
                "preview", path, addTime);
    }

    @Test
    public void insertsListsNewestFirstAndDeletes() throws Exception {
        // Room refuses DAO calls on the main thread; the app makes them on Dispatchers.IO.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            io.submit(() -> {
                HistoryDao dao = HistoryDatabaseHolder.getDao();
                // Created with id 0; the ids read back are the ones the database assigned.
                HistoryItem older = item("older", true, null, 100L);
                HistoryItem newer = item("newer", false, "/sdcard/a.mp4", 200L);
                dao.insert(older);
                dao.insert(newer);

                List<HistoryItem> all = dao.getAll();
                HistoryItem first = all.get(0);
                HistoryItem second = all.get(1);
                // getAll lists the row with addTime 200 first; it was also inserted later and has
                // the larger id, so these checks cannot tell which of the two decides the order.
                assertEquals("newer", first.user);
                assertEquals("older", second.user);
                assertTrue(first.id > second.id);
                // Every column comes back as stored, the null path and the boolean included.
                assertEquals(new HistoryItem(second.id, "older", "@older", "icon", "text", true,
                        "https://twitter.com/older/status/1", "preview", null, 100L), second);
                assertEquals("/sdcard/a.mp4", first.path);

                // The count is taken rather than assumed to be 2, because the static database may
                // still hold rows from other tests.
                int before = all.size();
                dao.delete(second);
                List<HistoryItem> left = dao.getAll();
                assertEquals(before - 1, left.size());
                assertEquals(first, left.get(0));
                // Deleting the remaining row leaves none of this test's rows in the shared
                // database.
                dao.delete(first);
                return null;
            }).get();
        } finally {
            io.shutdown();
        }
    }
}
