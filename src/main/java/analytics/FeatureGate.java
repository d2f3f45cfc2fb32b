/*
 * Supplies a GateFlag from a memoized supplier that wraps a DefaultGateFlag. The static isEnabled
 * reads the flag through the shared INSTANCE.
 */
package analytics;

public final class FeatureGate implements ValueSupplier<GateFlag> {

    public static final FeatureGate INSTANCE = new FeatureGate();
    public final ValueSupplier<GateFlag> provider = SupplierUtils.memoize(new InstanceSupplier(new DefaultGateFlag()));

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final GateFlag get() {
        return this.provider.get();
    }
}
