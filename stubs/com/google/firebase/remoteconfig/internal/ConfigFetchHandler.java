// Stand-in for Firebase Remote Config: ConfigFetchHandler.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final class FetchResponse {
    }
}
