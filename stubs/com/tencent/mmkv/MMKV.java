// Stand-in for MMKV: a key-value store per id, kept in memory for the life of the process (no native library).
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MMKV {
    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    /**
     * Called once by the Application. Returns the root directory the library would use; the
     * stand-in keeps values in memory, so it creates nothing there.
     */
    public static String initialize(Context context) {
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /** The store with this id, the same instance on every call; the mode is not used in memory. */
    public static MMKV mmkvWithID(String id, int mode) {
        return STORES.computeIfAbsent(id, key -> new MMKV());
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    /** Null when nothing, or no string, is stored under the key. */
    public String decodeString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    /** A null value removes the key, as in SharedPreferences. */
    public MMKV putString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }
}
