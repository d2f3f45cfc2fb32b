// Stand-in for Google Analytics for Firebase (measurement) internals: a config flag with a default value.
package analytics;

import android.util.Log;

public abstract class ConfigFlag {
    public final String name;

    public ConfigFlag(FlagRegistry registry, String name, Object defaultValue) {
        this.name = name;
    }

    public abstract Object parseValue(Object value);

    public void reportInvalidValue() {
        Log.w("FA", "Invalid value for flag " + name);
    }
}
