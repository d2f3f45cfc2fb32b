// Stand-in for Google Analytics for Firebase (measurement) internals: an unmodifiable view of a list of strings.
package analytics;

import java.util.AbstractList;
import java.util.List;

public class UnmodifiableStringList extends AbstractList<String> {
    private List<String> list;

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
