// Stand-in for Google Analytics for Firebase (measurement) internals: supplies one instance.
package analytics;

public class InstanceSupplier<T> implements ValueSupplier<T> {
    private final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
