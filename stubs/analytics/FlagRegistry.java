// Stand-in for Google Analytics for Firebase (measurement) internals: the registry config flags belong to.
package analytics;

public class FlagRegistry {
}
