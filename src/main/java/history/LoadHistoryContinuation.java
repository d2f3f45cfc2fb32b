/*
 * Reloads the shared url-to-items map from the database, then launches the regrouping job. It
 * clears the map, reads every row and appends each one to the list for its url. All of this runs
 * under the map's lock, so the add, delete and regroup paths never see a half-built map.
 * MediaStore.loadHistory runs it directly on the calling thread, not as a launched coroutine.
 */
package history;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CoroutineScope;

public final class LoadHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public LoadHistoryContinuation(Continuation<? super LoadHistoryContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadHistoryContinuation((Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadHistoryContinuation) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        HashMap<String, ArrayList<HistoryItem>> mediaMap = MediaStore.mediaMap;
        synchronized (mediaMap) {
            // Clearing first makes this a full reload instead of a merge with what the map already
            // held.
            mediaMap.clear();
            // Rows come back by id descending, so each url's list is newest id first: ids 5 (url
            // A), 4 (url B) and 3 (url A) give A as [5, 3] and B as [4].
            List<HistoryItem> all = HistoryDatabaseHolder.getDao().getAll();

            String.valueOf(all);

            // group history items by their origin url
            for (HistoryItem historyItem : all) {
                HashMap<String, ArrayList<HistoryItem>> urlMap = MediaStore.mediaMap;
                // A url seen for the first time gets an empty list before the append below.
                if (urlMap.get(historyItem.url) == null) {
                    urlMap.put(historyItem.url, new ArrayList<>());
                }
                ArrayList<HistoryItem> urlItems = urlMap.get(historyItem.url);
                Intrinsics.checkNotNull(urlItems);
                urlItems.add(historyItem);
            }
            // The regroup job is only launched here; it takes the same lock, so its work starts
            // after this block returns.
            MediaStore.launchGroupJob(MediaStore.INSTANCE);

            return Unit.INSTANCE;
        }
    }
}
