/*
 * Rebuilds the two views of history derived from the url-keyed media map. One is a flat list of
 * items whose files still exist, newest first; the other has one group per url, also newest first.
 * The job holds the mediaMap lock, clears both lists, walks every url's list, then sorts and posts
 * a change event. The load, add and delete paths launch it after changing the map, so it works
 * from the map's latest contents.
 */
package history;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import twitter.videosaver.gif.downloader.base.Twee;

import kotlinx.coroutines.CoroutineScope;

public final class GroupMediaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public GroupMediaContinuation(Continuation<? super GroupMediaContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GroupMediaContinuation((Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GroupMediaContinuation) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        HashMap<String, ArrayList<HistoryItem>> mediaMap = MediaStore.mediaMap;
        synchronized (mediaMap) {

            Twee.getAppContext().getContentResolver();
            // Both lists are emptied first, so each run rebuilds them from scratch instead of
            // appending to the last result.
            MediaStore.groups.clear();
            MediaStore.items.clear();

            Collection values = mediaMap.values();
            Intrinsics.checkNotNullExpressionValue(values, "mediaMap.values");
            Iterator listIterator = values.iterator();
            while (listIterator.hasNext()) {
                ArrayList<HistoryItem> urlItems = (ArrayList) listIterator.next();
                Intrinsics.checkNotNullExpressionValue(urlItems, "l");
                // Empty lists are skipped, so urlItems.get(0) below always has an element.
                if (!urlItems.isEmpty()) {
                    ArrayList<HistoryItem> items = MediaStore.items;
                    ArrayList existing = new ArrayList();
                    // keep only items whose downloaded file is still present
                    for (Object element : urlItems) {
                        HistoryItem item = (HistoryItem) element;
                        Intrinsics.checkNotNullParameter(item, "item");
                        String path = item.path;
                        boolean available = path != null && path.length() != 0 && new File(item.path).exists();
                        if (available) {
                            existing.add(element);
                        }
                    }
                    // items collects available files from every url, and sorting after each url
                    // keeps it newest first; addTimes 3 then 9 end up as [9, 3].
                    items.addAll(existing);
                    if (items.size() > 1) {
                        CollectionsKt.sortWith(items, new AddTimeComparator<Object>());
                    }
                    // The group takes its display fields and addTime from the url's first item.
                    // After a database load that item is the row with the highest id, because
                    // getAll returns rows by id descending.
                    HistoryItem first = urlItems.get(0);
                    Intrinsics.checkNotNullExpressionValue(first, "l[0]");
                    // Linear search over the groups built so far in this run for one with the same
                    // url; group stays null when none matches.
                    Iterator<app.history.HistoryItem> groupIterator = MediaStore.groups.iterator();
                    app.history.HistoryItem group;
                    while (true) {
                        if (!groupIterator.hasNext()) {
                            group = null;
                            break;
                        } else {
                            group = groupIterator.next();
                            if (Intrinsics.areEqual(group.url, first.url)) {
                                break;
                            }
                        }
                    }
                    if (group == null) {
                        // A new group gets the whole url list, including items whose file is
                        // missing, not only the filtered ones.
                        MediaStore.groups.add(new app.history.HistoryItem(first.previewUrl, first.profileIcon, first.user, first.screenName, first.content, first.url, first.isVideo, urlItems, first.addTime));
                    } else {
                        // On a url match the items are appended to that group instead of a second
                        // group being added.
                        group.mediaList.addAll(urlItems);
                    }
                }
            }
            LinkedList<app.history.HistoryItem> groups = MediaStore.groups;
            // Groups are ordered by the addTime each one took from its first item.
            if (groups.size() > 1) {
                CollectionsKt.sortWith(groups, new GroupOrderComparator<Object>());
            }
            // The history list redraws from the rebuilt groups.
            org.greenrobot.eventbus.EventBus.getDefault().post(new event.HistoryChangedEvent());
            return Unit.INSTANCE;
        }
    }

    /**
     * Sorts groups by addTime descending by comparing negated values: addTimes 5 and 9 become -5
     * and -9, so the group with 9 sorts first.
     */
    public static final class GroupOrderComparator<T> implements Comparator {

        @Override
        public final int compare(Object first, Object second) {
            return kotlin.comparisons.ComparisonsKt.compareValues(-((app.history.HistoryItem) first).addTime, -((app.history.HistoryItem) second).addTime);
        }

    }

    /**
     * Same descending order for single entries, used on the flat items list.
     */
    public static final class AddTimeComparator<T> implements Comparator {

        @Override
        public final int compare(Object first, Object second) {
            return kotlin.comparisons.ComparisonsKt.compareValues(-((HistoryItem) first).addTime, -((HistoryItem) second).addTime);
        }

    }

}
