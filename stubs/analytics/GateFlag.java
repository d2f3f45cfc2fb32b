// Stand-in for Google Analytics for Firebase (measurement) internals: a feature gate.
package analytics;

public interface GateFlag {
    boolean isEnabled();
}
