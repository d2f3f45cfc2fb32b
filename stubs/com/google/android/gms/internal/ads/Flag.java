// Stand-in for Google Mobile Ads internals: a flag with a key and a default value.
package com.google.android.gms.internal.ads;

public class Flag<T> {
    private final T value;

    public Flag(String key, T value) {
        this.value = value;
    }

    public static Flag<Long> ofLong(String key, long defaultValue) {
        return new Flag<>(key, defaultValue);
    }

    public T get() {
        return value;
    }
}
