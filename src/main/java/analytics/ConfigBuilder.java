/*
 * Builds ConfigMessage values through the shared MessageBuilder base. The constructor ignores its
 * single argument.
 */
package analytics;

import com.google.android.gms.internal.measurement.MessageBuilder;
import com.google.android.gms.internal.measurement.ConfigMessage;

/**
 * Builder whose starting instance comes from ConfigMessage.getDefaultInstance().
 */
public final class ConfigBuilder extends MessageBuilder<ConfigMessage, ConfigBuilder> {
    public ConfigBuilder(Object placeholder) {
        super(ConfigMessage.getDefaultInstance());
    }
}
