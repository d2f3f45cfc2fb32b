// Stand-in for Google Analytics for Firebase (measurement) internals: the default feature gate.
package analytics;

public class DefaultGateFlag implements GateFlag {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
