/*
 * A singleton whose get returns the BooleanFlag from a memoized supplier wrapping
 * DefaultBooleanFlag, typed as a raw Object.
 */
package analytics;

public final class FlagsProvider implements ValueSupplier {

    public static final FlagsProvider INSTANCE = new FlagsProvider();
    public final ValueSupplier<BooleanFlag> provider = SupplierUtils.memoize(new InstanceSupplier(new DefaultBooleanFlag()));

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
