// Stand-in for Google Analytics for Firebase (measurement) internals: the builder of one event entry.
package analytics;

import com.google.android.gms.internal.measurement.g0_2;

public class EventEntryBuilder {
    private final g0_2 entry = new g0_2();

    public g0_2 build() {
        return entry;
    }
}
