// Stand-in for Google Mobile Ads: AdLoader (native ads).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.IAdLoader;

import ads.display.vf_2;

public class AdLoader {
    // Tests set this to make every native load report a failure.
    public static volatile boolean failLoads;

    public final vf_2 a;
    public final Context b;
    public final IAdLoader c;

    public AdLoader(Context context, IAdLoader loader, vf_2 mapper) {
        this.b = context;
        this.c = loader;
        this.a = mapper;
    }
}
