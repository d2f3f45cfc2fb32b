// Stand-in for Google Mobile Ads internals: an immutable list.
package ads.display;

import java.util.AbstractCollection;
import java.util.AbstractList;

public abstract class FixedList extends AbstractList<Object> {
    public static FixedList copyOf(AbstractCollection<?> collection) {
        return new FixedArrayList(collection.toArray());
    }
}
