// Stand-in for Firebase Remote Config: RemoteConfigComponent.
package ec;

import android.content.Context;

public final class i_2 {
    private final Context context;
    private com.google.firebase.remoteconfig.a_2 defaultConfig;

    public i_2(Context context) {
        this.context = context;
    }

    /** getDefault(): one instance for the app. */
    public synchronized com.google.firebase.remoteconfig.a_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new com.google.firebase.remoteconfig.a_2(context);
        }
        return defaultConfig;
    }
}
