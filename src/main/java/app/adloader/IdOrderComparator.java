/*
 * Sorts ad id entries by priority, highest first: yxj values 1, 3 and 2 come out as 3, 2, 1.
 */
package app.adloader;

import java.util.Comparator;

public final class IdOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(-(((AdIdEntry) first).priority)), Integer.valueOf(-(((AdIdEntry) second).priority)));
    }
}
