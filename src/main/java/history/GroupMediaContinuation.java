package history;

import ae.o_2;

import be.l_2;

import ee.d_2;

import ge.g_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import func.p_2;

import media.MediaGroup;

import ne.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import twitter.videosaver.gif.downloader.base.Twee;

import ve.k0_2;

public final class GroupMediaContinuation extends g_2 implements p_2 {

    public GroupMediaContinuation(d_2<? super GroupMediaContinuation> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    @NotNull
    public final d_2<o_2> a(@Nullable Object obj, @NotNull d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new GroupMediaContinuation((d_2) continuation);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        return ((GroupMediaContinuation) a((k0_2) obj, (d_2) obj2)).i(o_2.a);
    }

    @Override
    @Nullable
    public final Object i(@NotNull Object fn) {
        ae.j_2.b(fn);
        HashMap<String, ArrayList<HistoryItem>> hashMap = MediaStore.mediaMap;
        synchronized (hashMap) {

            Twee.getAppContext().getContentResolver();
            // groups and items are rebuilt from scratch on each run, under the mediaMap lock.
            MediaStore.groups.clear();
            MediaStore.items.clear();

            Collection values = hashMap.values();
            k_2.c(values, "mediaMap.values");
            Iterator it = values.iterator();
            while (it.hasNext()) {
                ArrayList<HistoryItem> l = (ArrayList) it.next();
                k_2.c(l, "l");
                // Empty lists are skipped, so l.get(0) below always has an element.
                if (!l.isEmpty()) {
                    ArrayList<HistoryItem> items = MediaStore.items;
                    ArrayList existing = new ArrayList();
                    // keep only items whose downloaded file is still present
                    for (Object obj2 : l) {
                        HistoryItem item = (HistoryItem) obj2;
                        k_2.d(item, "item");
                        String path = item.path;
                        // An item counts only if its path is non-null, non-empty and names an
                        // existing file.
                        boolean available = path != null && path.length() != 0 && new File(item.path).exists();
                        if (available) {
                            existing.add(obj2);
                        }
                    }
                    // items gathers files from every list; the filter applies only to items, not
                    // to the list a group holds.
                    items.addAll(existing);
                    if (items.size() > 1) {
                        l_2.i(items, new AddTimeComparator<Object>());
                    }
                    // Group details come from the first item in the list, even when that item's
                    // file is missing.
                    HistoryItem firstItem = l.get(0);
                    k_2.c(firstItem, "l[0]");
                    HistoryItem first = firstItem;
                    Iterator<MediaGroup> it2 = MediaStore.groups.iterator();
                    MediaGroup found;
                    while (true) {
                        if (!it2.hasNext()) {
                            found = null;
                            break;
                        } else {
                            found = it2.next();
                            if (k_2.a(found.url, first.url)) {
                                break;
                            }
                        }
                    }
                    MediaGroup group = found;
                    if (group == null) {
                        MediaStore.groups.add(new MediaGroup(first.previewUrl, first.profileIcon, first.user, first.screenName, first.content, first.url, first.isVideo, l, first.addTime));
                    } else {
                        group.mediaList.addAll(l);
                    }
                }
            }
            LinkedList<MediaGroup> linkedList = MediaStore.groups;
            if (linkedList.size() > 1) {
                // Groups are ordered by the same reversed addTime as items.
                l_2.i(linkedList, new GroupOrderComparator<Object>());
            }
            return o_2.a;
        }
    }

    public static final class GroupOrderComparator<T> implements Comparator {

        @Override
        public final int compare(Object obj, Object obj2) {
            // Keys are negated, so the order is the reverse of ordering by addTime.
            return ce.b_2.a(-((MediaGroup) obj).addTime, -((MediaGroup) obj2).addTime);
        }

    }

    public static final class AddTimeComparator<T> implements Comparator {

        @Override
        public final int compare(Object obj, Object obj2) {
            // Negating the keys puts later addTime first; for times 5 and 9, the item with 9 comes
            // first.
            return ce.b_2.a(-((HistoryItem) obj).addTime, -((HistoryItem) obj2).addTime);
        }

    }

}
