package app.adloader;

import ads.AdState;

import be.l_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import ne.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Per-placement queues of loaded ads, plus one loading flag per placement name, each starting as
 * false.
 */
public final class AdCache {
    @NotNull
    public static final AdCache INSTANCE = new AdCache();

    @NotNull
    public static final HashMap<String, LinkedList<AdState>> adCache = new HashMap<>();
    @NotNull
    public static final ae.h_2<String, AtomicBoolean> launchFlag = new ae.h_2<>("launch", new AtomicBoolean(false));
    @NotNull
    public static final ae.h_2<String, AtomicBoolean> startDownFlag = new ae.h_2<>("start_down", new AtomicBoolean(false));
    @NotNull
    public static final ae.h_2<String, AtomicBoolean> parseAdFlag = new ae.h_2<>("parse_ad", new AtomicBoolean(false));
    @NotNull
    public static final ae.h_2<String, AtomicBoolean> enterSwitchFlag = new ae.h_2<>("enter_switch", new AtomicBoolean(false));
    @NotNull
    public static final ae.h_2<String, AtomicBoolean> backFlag = new ae.h_2<>("back", new AtomicBoolean(false));
    @NotNull
    public static final ae.h_2<String, AtomicBoolean> homeNavFlag = new ae.h_2<>("home_nav", new AtomicBoolean(false));
    @NotNull
    public static final ae.h_2<String, AtomicBoolean> historyNavFlag = new ae.h_2<>("history_nav", new AtomicBoolean(false));

    /**
     * Keeps each queue ordered by AdCacheComparator after every insert, so pollAd returns the
     * highest-priority ad first.
     */
    public final void addAd(@NotNull String str, @NotNull AdState adState) {
        LinkedList<AdState> adcQueue = adCache.get(str);
        if (adcQueue == null) {
            adcQueue = new LinkedList<>();
            adCache.put(str, adcQueue);
        }
        adcQueue.add(adState);
        if (adcQueue.size() > 1) {
            l_2.i(adcQueue, new AdCacheComparator<>());
        }
    }

    // Drops expired ads and reports whether any ad is left for the placement.
    public final boolean hasAd(@NotNull String adPlacement) {
        k_2.d(adPlacement, "adPlacement");
        LinkedList<AdState> list = adCache.get(adPlacement);
        if (list == null || list.isEmpty()) {
            return false;
        }
        Iterator<AdState> it = list.iterator();
        k_2.c(it, "list.iterator()");
        while (it.hasNext()) {
            AdState next = it.next();
            k_2.c(next, "iterator.next()");
            // Ads past expiresAt are removed in place, so a queue can become empty here.
            if (System.currentTimeMillis() > ((AdState) next).expiresAt) {
                it.remove();
            }
        }
        return !list.isEmpty();
    }

    /**
     * Removes and returns the head of the queue after expired ads are dropped; null if none is
     * left.
     */
    @Nullable
    public final AdState pollAd(@NotNull String adPlacement) {
        k_2.d(adPlacement, "adPlacement");
        if (hasAd(adPlacement)) {
            LinkedList<AdState> list = adCache.get(adPlacement);
            if (!(list == null || list.isEmpty())) {
                return (AdState) list.remove(0);
            }
        }
        return null;
    }
}
