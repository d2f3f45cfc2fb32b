/*
 * Orders AdState values by their entry's priority, highest first, by comparing negated priorities;
 * priorities 3 and 1 give -3 < -1, so 3 sorts first.
 */
package app.adloader;

import ads.AdState;

import java.util.Comparator;

public final class AdCacheComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        AdState adState = (AdState) first;
        return kotlin.comparisons.ComparisonsKt.compareValues(-(adState.entry.priority), -(((AdState) second).entry.priority));
    }
}
