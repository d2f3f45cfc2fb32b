/*
 * Coroutine body that removes one group from history. It drops the group's url key from the shared
 * media map, deletes each member's database row and downloaded file, then launches the regrouping
 * job so the groups and items lists are rebuilt from what remains. The map lock is held the whole
 * time, the same lock that the load, add and regroup paths take.
 */
package history;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteGroupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Group chosen by the caller; create() hands this reference to the new instance, so every run
     * deletes the same group.
     */
    public final app.history.HistoryItem $group;

    public DeleteGroupContinuation(app.history.HistoryItem group, Continuation<? super DeleteGroupContinuation> continuation ) {
        super(2, (Continuation) continuation);
        this.$group = group;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteGroupContinuation(this.$group, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeleteGroupContinuation) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        HashMap<String, ArrayList<HistoryItem>> mediaMap = MediaStore.mediaMap;
        app.history.HistoryItem group = this.$group;
        synchronized (mediaMap) {
            // The removed entry is keyed by the first member's url, so mediaList must hold at
            // least one item or get(0) throws before anything is deleted.
            mediaMap.remove(group.mediaList.get(0).url);
            // An exception skips only its own item; the rest and the regroup below still run.
            for (HistoryItem historyItem : group.mediaList) {
                try {
                    HistoryDatabaseHolder.getDao().delete(historyItem);

                    // File.delete() returns false rather than throwing when the file is already
                    // gone, so a missing download does not undo the row deletion above.
                    new File(historyItem.path).delete();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The launched job waits on this same mediaMap lock, so it regroups only after this
            // block returns.
            MediaStore.launchGroupJob(MediaStore.INSTANCE);

            return Unit.INSTANCE;
        }
    }
}
