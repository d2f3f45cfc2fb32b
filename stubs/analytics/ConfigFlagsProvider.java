// Stand-in for Google Analytics for Firebase (measurement) internals: a provider of one boolean config flag.
package analytics;

public interface ConfigFlagsProvider {
    boolean getValue();

    boolean isSupported();
}
