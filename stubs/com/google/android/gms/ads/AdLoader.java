// Stand-in for Google Mobile Ads: AdLoader (native ads).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.IAdLoader;

import ads.display.RequestParcelConverter;

public class AdLoader {
    // Tests set this to make every native load report a failure.
    public static volatile boolean failLoads;

    public final RequestParcelConverter requestConverter;
    public final Context context;
    public final IAdLoader loader;

    public AdLoader(Context context, IAdLoader loader, RequestParcelConverter mapper) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = mapper;
    }
}
