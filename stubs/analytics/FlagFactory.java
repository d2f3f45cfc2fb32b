// Stand-in for Google Analytics for Firebase (measurement) internals: creates flags for one flag source. There is no flag service here, so each flag keeps its default.
package analytics;

import android.net.Uri;

public class FlagFactory {
    public FlagFactory(Uri source) {
    }

    public FlagValue<Boolean> createFlag(String name, boolean defaultValue) {
        return new FlagValue<>(defaultValue);
    }
}
