// Stand-in for ExoPlayer: Util (SDK level and device description).
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {
    /** The SDK level the app runs on. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Device, model, manufacturer and SDK level, for log lines. */
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

}
