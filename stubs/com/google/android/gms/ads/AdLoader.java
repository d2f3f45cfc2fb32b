// Stand-in for Google Mobile Ads: AdLoader (native ads).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.IAdLoader;

import ads.display.RequestParcelConverter;

public class AdLoader {
    // Tests set this to make every native load report a failure.
    public static volatile boolean failLoads;

    public final RequestParcelConverter a;
    public final Context b;
    public final IAdLoader c;

    public AdLoader(Context context, IAdLoader loader, RequestParcelConverter mapper) {
        this.b = context;
        this.c = loader;
        this.a = mapper;
    }
}
