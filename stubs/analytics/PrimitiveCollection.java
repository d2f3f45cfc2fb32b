// Stand-in for Google Analytics for Firebase (measurement) internals: marks a list of primitives.
package analytics;

public interface PrimitiveCollection {
}
