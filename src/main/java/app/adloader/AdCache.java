/*
 * Keeps loaded ads in one queue per placement, ordered by priority, and holds one named loading
 * flag per placement. Loaders call addAd when an ad arrives. Callers check hasAd, which first
 * prunes expired entries, and take the best ad with pollAd. Each flag pairs the placement key with
 * an AtomicBoolean that is true while a load for that placement runs; the key is used both in the
 * cache and in the config.
 */
package app.adloader;

import ads.AdState;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdCache {
    @NotNull
    public static final AdCache INSTANCE = new AdCache();

    /**
     * Maps a placement key to its ads, best first; a key gets a list on its first addAd and keeps
     * that list even after it is emptied.
     */
    @NotNull
    public static final HashMap<String, LinkedList<AdState>> adCache = new HashMap<>();
    @NotNull
    public static final kotlin.Pair<String, AtomicBoolean> launchFlag = new kotlin.Pair<>("launch", new AtomicBoolean(false));
    @NotNull
    public static final kotlin.Pair<String, AtomicBoolean> startDownFlag = new kotlin.Pair<>("start_down", new AtomicBoolean(false));
    @NotNull
    public static final kotlin.Pair<String, AtomicBoolean> parseAdFlag = new kotlin.Pair<>("parse_ad", new AtomicBoolean(false));
    @NotNull
    public static final kotlin.Pair<String, AtomicBoolean> enterSwitchFlag = new kotlin.Pair<>("enter_switch", new AtomicBoolean(false));
    @NotNull
    public static final kotlin.Pair<String, AtomicBoolean> backFlag = new kotlin.Pair<>("back", new AtomicBoolean(false));
    @NotNull
    public static final kotlin.Pair<String, AtomicBoolean> homeNavFlag = new kotlin.Pair<>("home_nav", new AtomicBoolean(false));
    @NotNull
    public static final kotlin.Pair<String, AtomicBoolean> historyNavFlag = new kotlin.Pair<>("history_nav", new AtomicBoolean(false));

    /**
     * Appends the ad, then re-sorts so higher priority comes first; the sort keeps insertion order
     * among equal priorities. Adding priorities 1 then 3 gives [3, 1], so pollAd returns the 3.
     */
    public final void addAd(@NotNull String adPlacement, @NotNull AdState adState) {
        LinkedList<AdState> queue = adCache.get(adPlacement);
        if (queue == null) {
            queue = new LinkedList<>();
            adCache.put(adPlacement, queue);
        }
        queue.add(adState);
        if (queue.size() > 1) {
            CollectionsKt.sortWith(queue, new AdCacheComparator<>());
        }
    }

    // Drops expired ads and reports whether any ad is left for the placement.
    public static boolean hasAd(@NotNull String adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        LinkedList<AdState> list = adCache.get(adPlacement);
        if (list == null || list.isEmpty()) {
            return false;
        }
        Iterator<AdState> it = list.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "list.iterator()");
        while (it.hasNext()) {
            AdState next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
            // The comparison is strict, so an ad whose expiresAt equals the current time is still
            // kept.
            if (System.currentTimeMillis() > next.expiresAt) {
                it.remove();
            }
        }
        return !list.isEmpty();
    }

    /**
     * Returns and removes the head of the placement's queue, which is the highest-priority ad left
     * after expired ones are pruned, or null when none remain.
     */
    @Nullable
    public static AdState pollAd(@NotNull String adPlacement) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlacement");
        if (hasAd(adPlacement)) {
            LinkedList<AdState> list = adCache.get(adPlacement);
            if (!(list == null || list.isEmpty())) {
                return list.remove(0);
            }
        }
        return null;
    }
}
