// Stand-in for Google Analytics for Firebase (measurement) internals: a flag's current value.
package analytics;

public class FlagValue<T> {
    private final T value;

    public FlagValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
