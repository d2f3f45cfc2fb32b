/*
 * Runs the body of one requestAd call as a coroutine that never suspends, so it finishes in a
 * single invokeSuspend step. It records the caller's listener for the placement and stops if a
 * load is already running. Otherwise it marks the placement as loading, and ends at once with
 * success if AdCache already holds a live ad. Failing that, it builds the placement's id list from
 * the Base64 JSON config and hands the list to tryNextId.
 */
package app.adloader;

import kotlin.ResultKt;
import kotlin.Unit;

import android.util.Base64;

import kotlin.collections.CollectionsKt;

import history.RemoteConfig;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class LoadAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final AdLoadListener listener;

    public final AdLoader loader;

    public final kotlin.Pair<String, AtomicBoolean> adPlacementInfo;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the argument is not
        // used.
        ResultKt.throwOnFailure(result);

        AdLoadListener adLoadListener = listener;

        // Only one listener per placement is kept: a new one replaces any earlier waiting one,
        // which finishRequest then never calls, and a null listener removes the earlier one.
        if (adLoadListener != null) {

            loader.pendingCallbacks.put(adPlacementInfo.getFirst(), adLoadListener);
        } else {

            loader.pendingCallbacks.remove(adPlacementInfo.getFirst());
        }
        boolean isLoading = adPlacementInfo.getSecond().get();

        // A load is already running, so this returns with the listener registered above, which the
        // running load's finishRequest will call through the shared map.
        if (isLoading == true) {
            StringBuilder sb = new StringBuilder();
            sb.append(adPlacementInfo.getFirst());
            sb.append(" is loading...");
            return Unit.INSTANCE;
        }
        // The flag is set before the cache check, so finishRequest on the cache-hit path below
        // clears it again.
        adPlacementInfo.getSecond().set(true);

        // hasAd also prunes expired ads, so only a live ad counts as cached.
        if (AdCache.INSTANCE.hasAd(adPlacementInfo.getFirst()) == true) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(adPlacementInfo.getFirst());
            sb2.append("  has cache ads");
            loader.finishRequest(adPlacementInfo, true);
            return Unit.INSTANCE;
        }
        String adPlacement = adPlacementInfo.getFirst();
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        String configStr = "";
        try {
            // Reads the Base64 config string from remote config; if reading throws, the built-in
            // value below is used.
            configStr = RemoteConfig.config.getString("zdzq");
        } catch (Exception e) {
            e.printStackTrace();
            // built-in configuration used when the remote value cannot be read
            configStr = "eyJhZENvbmZpZyI6eyJsYXVuY2giOlt7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzY2NDc3MjQzNTAiLCJ5eGoiOjMsImx4IjoiaSJ9LHsiaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvMjUxNjkwNzY1NyIsInl4aiI6MiwibHgiOiJpIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My84MTkzMjczMTQ0IiwieXhqIjoxLCJseCI6ImkifV0sInN0YXJ0X2Rvd24iOlt7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzg5NzgzNzQyMjEiLCJ5eGoiOjMsImx4IjoiaSJ9LHsiaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvODUwNzYwMDkzNyIsInl4aiI6MiwibHgiOiJpIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My83MDAyOTQ3NTc5IiwieXhqIjoxLCJseCI6ImkifV0sImVudGVyX3N3aXRjaCI6W3siaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvMjQ4ODk4NzQ5MSIsInl4aiI6MywibHgiOiJpIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My80OTIzNTc5MTQyIiwieXhqIjoyLCJseCI6ImkifSx7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzczNTgxNzA3OTMiLCJ5eGoiOjEsImx4IjoiaSJ9XSwiYmFjayI6W3siaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvNDU0MDQzNTc2MyIsInl4aiI6MywibHgiOiJpIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My84MDYzMDc5NTA2IiwieXhqIjoyLCJseCI6ImkifSx7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzExNDc5ODU2NjkiLCJ5eGoiOjEsImx4IjoiaSJ9XSwiaG9tZV9uYXYiOlt7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzM4MjE0MTYzMTAiLCJ5eGoiOjMsImx4IjoibiJ9LHsiaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvODY0MzMzMjMwNCIsInl4aiI6MiwibHgiOiJuIn0seyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My80NzUxMzU0NjAwIiwieXhqIjoxLCJseCI6Im4ifV0sImhpc3RvcnlfbmF2IjpbeyJpZCI6ImNhLWFwcC1wdWItMTkwMzI0MTE2NDI0MTQ3My85NzY0ODQyMjg0IiwieXhqIjozLCJseCI6Im4ifSx7ImlkIjoiY2EtYXBwLXB1Yi0xOTAzMjQxMTY0MjQxNDczLzg0NTE3NjA2MTYiLCJ5eGoiOjIsImx4IjoibiJ9LHsiaWQiOiJjYS1hcHAtcHViLTE5MDMyNDExNjQyNDE0NzMvNDA4MTI3MDc2NiIsInl4aiI6MSwibHgiOiJuIn1dfX0=";
        }

        boolean isConfigEmpty = false;
        // An empty config skips parsing, leaves idList null and ends the request with false.
        if (configStr.length() == 0) {
            isConfigEmpty = true;
        }
        LinkedList<AdIdEntry> idList = null;
        if (!isConfigEmpty) {

            try {
                LinkedList<AdIdEntry> output = new LinkedList<>();
                // The decoded JSON must look like {"adConfig":
                // {placement: [{"id", "yxj", "lx"}, ...]}}; "yxj" is the priority and "lx" the
                // type.
                byte[] decodedBytes = Base64.decode(configStr, Base64.NO_WRAP);
                Intrinsics.checkNotNullExpressionValue(decodedBytes, "str");
                JSONObject jsonObj = new JSONObject(new String(decodedBytes, kotlin.text.Charsets.UTF_8));

                // getJSONArray throws when adConfig has no key for the placement; the catch below
                // then leaves idList null, so the request fails.
                JSONArray ids = jsonObj.getJSONObject("adConfig").getJSONArray(adPlacement);

                // Walks indices 0 to len - 1, adding one AdIdEntry per object. A missing id, yxj
                // or lx, or a yxj that is not a number, throws and discards the whole list, not
                // just that entry.
                int len = ids.length();
                if (len > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        JSONObject idEntry = ids.getJSONObject(index);

                        String id = idEntry.getString("id");

                        int priority = idEntry.getInt("yxj");

                        String type = idEntry.getString("lx");
                        Intrinsics.checkNotNullExpressionValue(id, "id");
                        Intrinsics.checkNotNullExpressionValue(type, "type");
                        output.add(new AdIdEntry(adPlacement, id, type, priority));
                        if (next >= len) {
                            break;
                        }
                        index = next;
                    }
                }

                // Orders the ids best first, so tryNextId starts with the highest yxj; equal
                // priorities keep their config order.
                if (output.size() > 1) {
                    CollectionsKt.sortWith(output, new IdOrderComparator<>());
                }
                // Assigned only after the whole array has parsed, so a parse error leaves idList
                // null.
                idList = output;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        boolean isListEmpty = false;
        if (idList == null || idList.isEmpty()) {
            isListEmpty = true;
        }

        // tryNextId takes over here and ends the request through the load callbacks, or when the
        // list runs out.
        if (!isListEmpty) {

            loader.tryNextId(adPlacementInfo, idList);
            return Unit.INSTANCE;
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(adPlacementInfo.getFirst());
        sb3.append("  id list is null");
        // With no usable id list, this clears the flag and reports false to the listener.
        loader.finishRequest(adPlacementInfo, false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given completion and runs its body at once.
        return new LoadAdCoroutine(this.listener, this.loader, this.adPlacementInfo, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    public LoadAdCoroutine(AdLoadListener adLoadListener, AdLoader adLoader, kotlin.Pair<String, ? extends AtomicBoolean> adPlacementInfo, kotlin.coroutines.Continuation<? super LoadAdCoroutine> continuation) {

        super(2, (kotlin.coroutines.Continuation) continuation);
        this.listener = adLoadListener;
        this.loader = adLoader;
        this.adPlacementInfo = (kotlin.Pair<String, AtomicBoolean>) adPlacementInfo;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
        // Gives the coroutine machinery a fresh instance for each start, carrying the same
        // listener, loader and placement.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoadAdCoroutine(this.listener, this.loader, this.adPlacementInfo, (kotlin.coroutines.Continuation) completion);
    }
}
