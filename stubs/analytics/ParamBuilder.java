// Stand-in for Google Analytics for Firebase (measurement) internals: the builder of one event parameter.
package analytics;

import com.google.android.gms.internal.measurement.p0_2;

public class ParamBuilder {
    private final p0_2 param = new p0_2();

    public p0_2 build() {
        return param;
    }
}
