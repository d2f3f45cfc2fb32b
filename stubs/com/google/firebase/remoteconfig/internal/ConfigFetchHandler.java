// Stand-in for Firebase Remote Config: ConfigFetchHandler.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    private ConfigFetchHandler() {
    }

    public static final class FetchResponse {
        private FetchResponse() {
        }
    }
}
