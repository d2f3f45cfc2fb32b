/*
 * Every iterator() call returns the one shared EMPTY_ITERATOR, never a new instance.
 */
package analytics;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyCollections.EMPTY_ITERATOR;
    }
}
