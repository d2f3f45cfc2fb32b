// Stand-in for Google Analytics for Firebase (measurement) internals: supplier helpers.
package analytics;

public class SupplierUtils {
    // The first get() is kept and returned from then on.
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> supplier) {
        return new ValueSupplier<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = supplier.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
