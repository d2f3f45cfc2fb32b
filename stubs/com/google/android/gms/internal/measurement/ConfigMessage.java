// Stand-in for Google Analytics for Firebase (measurement) internals: the config message.
package com.google.android.gms.internal.measurement;

public class ConfigMessage {
    public static ConfigMessage getDefaultInstance() {
        return new ConfigMessage();
    }
}
