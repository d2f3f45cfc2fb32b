// Stand-in for Google Analytics for Firebase (measurement) internals: the default, inactive config values.
package analytics;

public class DefaultConfigValues implements ConfigValues {
    @Override
    public long getEndTime() {
        return 0L;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public long getStartTime() {
        return 0L;
    }

    @Override
    public double getValue() {
        return 0.0;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
