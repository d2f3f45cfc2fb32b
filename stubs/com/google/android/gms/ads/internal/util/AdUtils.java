// Stand-in for Google Mobile Ads internals: the ads utility singleton.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;

public class AdUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Object toJson(Map<?, ?> map) {
        return new JSONObject(map);
    }
}
