package history;

import event.HistoryChangedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import media.MediaGroup;

import org.jetbrains.annotations.NotNull;

import ve.k1_2;
import ve.r1_2;

public final class MediaStore {

    @NotNull
    public static final MediaStore INSTANCE = new MediaStore();
    @NotNull
    public static final HashMap<String, ArrayList<HistoryItem>> mediaMap = new HashMap<>();
    @NotNull
    public static final LinkedList<MediaGroup> groups = new LinkedList<>();
    @NotNull
    public static final ArrayList<HistoryItem> items = new ArrayList<>();

    /**
     * Each call starts a new GroupMediaContinuation job.
     */
    public static final r1_2 launchGroupJob(MediaStore mediaStore) {
        return kotlinx.coroutines.a_2.b(k1_2.q, null, 0, new GroupMediaContinuation(null), 3, null);
    }

    public final void addItem(@NotNull HistoryItem item) {
        HashMap<String, ArrayList<HistoryItem>> hashMap = mediaMap;
        synchronized (hashMap) {
            // The first item with a given url creates its list, and later items share that list.
            ArrayList<HistoryItem> arrayList = hashMap.get(item.url);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                hashMap.put(item.url, arrayList);
            }
            arrayList.add(item);
            // The regroup job and the change event are both issued while the lock is still held.
            kotlinx.coroutines.a_2.b(k1_2.q, null, 0, new GroupMediaContinuation(null), 3, null);
            org.greenrobot.eventbus.a_2.b().f(new HistoryChangedEvent());
        }
    }

}
