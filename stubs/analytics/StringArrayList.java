// Stand-in for Google Analytics for Firebase (measurement) internals: a modifiable list of strings.
package analytics;

import java.util.ArrayList;

public class StringArrayList extends ArrayList<String> {
    public StringArrayList(int capacity) {
        super(capacity);
    }
}
