// Stand-in for Google Analytics for Firebase (measurement) internals: UnsafeUtil, reading and writing object fields by offset.
package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public class UnsafeUtil {
    public static final UnsafeUtil MEMORY_ACCESSOR = new UnsafeUtil();

    /**
     * Failing to load Unsafe throws here and fails class initialization; protobuf's UnsafeUtil
     * keeps a null Unsafe instead.
     */
    private static final Unsafe UNSAFE = loadUnsafe();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
