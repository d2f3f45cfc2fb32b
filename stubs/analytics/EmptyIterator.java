// Stand-in for Google Analytics for Firebase (measurement) internals: an iterator over nothing.
package analytics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class EmptyIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
