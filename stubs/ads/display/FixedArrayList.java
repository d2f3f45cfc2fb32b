// Stand-in for Google Mobile Ads internals: an immutable list backed by an array.
package ads.display;

public class FixedArrayList extends FixedList {
    private final Object[] items;

    FixedArrayList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
