// Stand-in for Google Analytics for Firebase (measurement) internals: a list of strings that may hold bytes.
package analytics;

import java.util.List;

public interface LazyStrings extends List {
    List unmodifiableView();
}
