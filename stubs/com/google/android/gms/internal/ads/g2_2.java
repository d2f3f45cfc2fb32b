// Stand-in for Google Mobile Ads internals: a flag with a key and a default value.
package com.google.android.gms.internal.ads;

public class g2_2<T> {
    private final T value;

    public g2_2(String key, T value) {
        this.value = value;
    }

    public static g2_2<Long> e(String key, long defaultValue) {
        return new g2_2<>(key, defaultValue);
    }

    public T j() {
        return value;
    }
}
