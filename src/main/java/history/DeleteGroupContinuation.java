package history;

import ae.o_2;

import ee.d_2;

import ge.g_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import func.p_2;

import media.MediaGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ve.k0_2;

public final class DeleteGroupContinuation extends g_2 implements p_2 {
    public final MediaGroup $group;

    public DeleteGroupContinuation(MediaGroup group, d_2<? super DeleteGroupContinuation> continuation ) {
        super(2, (d_2) continuation);
        this.$group = group;
    }

    @Override
    @NotNull
    public final d_2<o_2> a(@Nullable Object obj, @NotNull d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new DeleteGroupContinuation(this.$group, (d_2) continuation);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        return ((DeleteGroupContinuation) a((k0_2) obj, (d_2) obj2)).i(o_2.a);
    }

    @Override
    @Nullable
    public final Object i(@NotNull Object fn) {
        ae.j_2.b(fn);
        HashMap<String, ArrayList<HistoryItem>> hashMap = MediaStore.mediaMap;
        MediaGroup group = this.$group;
        // The whole deletion holds the mediaMap lock, which addItem and the other jobs also take.
        synchronized (hashMap) {
            // The map key is the first item's url, so the group must not be empty, or get(0)
            // throws.
            hashMap.remove(group.mediaList.get(0).url);
            // Any exception ends the loop early, but the regroup below still runs.
            try {
                for (HistoryItem historyItem : group.mediaList) {
                    HistoryDatabaseHolder historyDatabaseHolder = HistoryDatabaseHolder.INSTANCE;
                    HistoryDatabaseHolder.getDao().delete(historyItem);

                    new File(historyItem.path).delete();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Regrouping is launched after the deletions, so groups are rebuilt from the changed
            // map.
            MediaStore.launchGroupJob(MediaStore.INSTANCE);

            return o_2.a;
        }
    }
}
