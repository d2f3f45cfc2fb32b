package app.adloader;

import ads.AdState;

import java.util.Comparator;

/**
 * Orders cached ads by their entry priority, highest first.
 */
public final class AdCacheComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        AdState adState = (AdState) t;
        int result = kotlin.comparisons.ComparisonsKt.compareValues(-(adState.entry.priority), -(((AdState) t2).entry.priority));
        return result;
    }
}
