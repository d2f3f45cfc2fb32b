/*
 * Holds the shared history state: a map from origin url to its items, plus the groups and flat
 * items lists that the regroup job derives from it. Every writer shown synchronizes on mediaMap,
 * including the regroup job while it rewrites groups and items, so that map is the lock for all
 * three. Each change to the map is followed by a launched regroup.
 */
package history;

import event.HistoryChangedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;


import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class MediaStore {

    @NotNull
    public static final MediaStore INSTANCE = new MediaStore();
    @NotNull
    public static final HashMap<String, ArrayList<HistoryItem>> mediaMap = new HashMap<>();
    @NotNull
    public static final LinkedList<app.history.HistoryItem> groups = new LinkedList<>();
    @NotNull
    public static final ArrayList<HistoryItem> items = new ArrayList<>();

    public static final Job launchGroupJob(MediaStore mediaStore) {
        // Launches on GlobalScope with an empty context, so the job runs on the default dispatcher
        // and is not tied to any screen's lifetime.
        return BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMediaContinuation(null));
    }

    /**
     * Rebuilds mediaMap from the database, then starts the regrouping job. The database is read
     * on the calling thread, so LaunchActivity calls this from an IO coroutine.
     */
    public static void loadHistory() {
        new LoadHistoryContinuation(null).invokeSuspend(Unit.INSTANCE);
    }

    public final void addItem(@NotNull HistoryItem item) {
        HashMap<String, ArrayList<HistoryItem>> hashMap = mediaMap;
        synchronized (hashMap) {
            // Items with the same url collect in one list, which the regroup turns into a single
            // group.
            ArrayList<HistoryItem> urlItems = hashMap.get(item.url);
            if (urlItems == null) {
                urlItems = new ArrayList<>();
                hashMap.put(item.url, urlItems);
            }
            urlItems.add(item);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupMediaContinuation(null));
            // This event is posted while the lock is still held, so it goes out before the
            // launched regroup can run; the regroup posts another event once the lists are
            // rebuilt.
            org.greenrobot.eventbus.EventBus.getDefault().post(new HistoryChangedEvent());
        }
    }

}
