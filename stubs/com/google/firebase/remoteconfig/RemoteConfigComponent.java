// Stand-in for Firebase Remote Config: RemoteConfigComponent.
package com.google.firebase.remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    private final Context context;
    private com.google.firebase.remoteconfig.FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /** One instance for the app. */
    public synchronized com.google.firebase.remoteconfig.FirebaseRemoteConfig getDefault() {
        // Built from the context alone with no namespace, unlike the real component's
        // per-namespace instances.
        if (defaultConfig == null) {
            defaultConfig = new com.google.firebase.remoteconfig.FirebaseRemoteConfig(context);
        }
        return defaultConfig;
    }
}
