package app.adloader;

import java.util.Comparator;

/**
 * Orders id entries by priority, highest first, so higher "yxj" values are tried earlier.
 */
public final class IdOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        int result = kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(-(((AdIdEntry) t).priority)), Integer.valueOf(-(((AdIdEntry) t2).priority)));
        return result;
    }
}
