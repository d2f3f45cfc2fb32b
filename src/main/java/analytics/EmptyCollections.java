/*
 * Holds a single shared iterator and a single shared iterable. EmptyIterable hands out this same
 * iterator.
 */
package analytics;

import java.util.Iterator;

public final class EmptyCollections {
    public static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();

    public static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();
}
