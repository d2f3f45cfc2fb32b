// Stand-in for Google Mobile Ads: AdError.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdError {
    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    // The error in the form handed across to a remote listener.
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("message", message);
        bundle.putString("domain", domain);
        return bundle;
    }
}
