package history;

import ae.o_2;

import ee.d_2;

import ge.g_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import func.p_2;

import ne.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ve.k0_2;

public final class LoadHistoryContinuation extends g_2 implements p_2 {

    public LoadHistoryContinuation(d_2<? super LoadHistoryContinuation> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    @NotNull
    public final d_2<o_2> a(@Nullable Object obj, @NotNull d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new LoadHistoryContinuation((d_2) continuation);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        return ((LoadHistoryContinuation) a((k0_2) obj, (d_2) obj2)).i(o_2.a);
    }

    @Override
    @Nullable
    public final Object i(@NotNull Object fn) {
        ae.j_2.b(fn);
        HashMap<String, ArrayList<HistoryItem>> hashMap = MediaStore.mediaMap;
        // The map is rebuilt from the database entirely under its lock, so addItem cannot
        // interleave.
        synchronized (hashMap) {
            hashMap.clear();
            HistoryDatabaseHolder historyDatabaseHolder = HistoryDatabaseHolder.INSTANCE;
            // Rows arrive newest id first, and each url's list keeps that order.
            List<HistoryItem> all = HistoryDatabaseHolder.getDao().getAll();

            String.valueOf(all);

            // group history items by their origin url
            for (HistoryItem historyItem : all) {
                // Rows sharing a url share one list, so three rows with url A and one with B give
                // two keys, with three items under A.
                HashMap<String, ArrayList<HistoryItem>> hashMap2 = MediaStore.mediaMap;
                if (hashMap2.get(historyItem.url) == null) {
                    hashMap2.put(historyItem.url, new ArrayList<>());
                }
                ArrayList<HistoryItem> arrayList = hashMap2.get(historyItem.url);
                k_2.b(arrayList);
                arrayList.add(historyItem);
            }
            // Grouping starts only after the map is fully rebuilt.
            MediaStore.launchGroupJob(MediaStore.INSTANCE);

            return o_2.a;
        }
    }
}
