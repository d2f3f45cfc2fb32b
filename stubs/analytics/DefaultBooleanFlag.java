// Stand-in for Google Analytics for Firebase (measurement) internals: the default boolean flag.
package analytics;

public class DefaultBooleanFlag implements BooleanFlag {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
