package analytics;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.m0_2;

/**
 * Builder whose starting instance comes from m0_2.r().
 */
public final class ConfigBuilder extends d1_2<m0_2, ConfigBuilder> {
    public ConfigBuilder(Object placeholder) {
        super(m0_2.r());
    }
}
