// Stand-in for Google Analytics for Firebase (measurement) internals: a supplier.
package analytics;

public interface ValueSupplier<T> {
    T get();
}
