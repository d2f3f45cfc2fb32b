/*
 * A singleton whose get returns ConfigValues from a memoized supplier wrapping
 * DefaultConfigValues.
 */
package analytics;

public final class ValueProvider implements ValueSupplier<ConfigValues> {

    public static final ValueProvider INSTANCE = new ValueProvider();
    public final ValueSupplier<ConfigValues> provider = SupplierUtils.memoize(new InstanceSupplier(new DefaultConfigValues()));

    @Override
    public final ConfigValues get() {
        return this.provider.get();
    }
}
