// Stand-in for Google Mobile Ads: AdError.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int a;
    public final String b;
    public final String c;

    public AdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    // The error in the form handed across to a remote listener.
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", a);
        bundle.putString("message", b);
        bundle.putString("domain", c);
        return bundle;
    }
}
