// Stand-in for Google Analytics for Firebase (measurement) internals: a list that can be frozen.
package analytics;

import java.util.List;

public interface ModifiableList extends List {
    void makeImmutable();

    boolean isModifiable();

    ModifiableList withCapacity(int capacity);
}
